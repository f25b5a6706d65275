package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Three icons, an StkEvent5Container and a list. Every field is final and set once.
 */
public abstract class Ev5BaseBinding extends ViewDataBinding {

    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final StkEvent5Container eventContainer;

    public final StkRecycleView listView;

    /**
     * Subclasses must match this parameter order, and the slot numbers they pass need not be
     * ascending.
     */
    public Ev5BaseBinding(Object bindComponent, View view, int nViews, ImageView iconA, ImageView iconB, ImageView iconC, StkEvent5Container eventContainer, StkRecycleView listView) {
        super(bindComponent, view, nViews);
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.eventContainer = eventContainer;
        this.listView = listView;
    }

}
