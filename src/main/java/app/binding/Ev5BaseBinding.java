/*
 * Forwards the binding component, root view and field count to ViewDataBinding and keeps the five
 * views a subclass passes in. Parameter order alone decides which view lands in which field, so a
 * caller must pass back, delete, empty, container and list in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The back, delete and empty icons, an StkEvent5Container and a list. Every field is final and
 * set once.
 */
public abstract class Ev5BaseBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ImageView ivEmpty;

    public final StkEvent5Container eventContainer;

    public final StkRecycleView listView;

    public Ev5BaseBinding(Object bindComponent, View view, int nViews, ImageView ivBack, ImageView ivDelete, ImageView ivEmpty, StkEvent5Container eventContainer, StkRecycleView listView) {
        super(bindComponent, view, nViews);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivEmpty = ivEmpty;
        this.eventContainer = eventContainer;
        this.listView = listView;
    }

}
