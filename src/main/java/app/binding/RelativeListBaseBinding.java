package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The back icon, the filtered picture, the save icon, an StkRelativeLayout and a list. All fields
 * are final and set once.
 */
public abstract class RelativeListBaseBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final ImageView filterImage;

    public final ImageView saveIcon;

    public final StkRelativeLayout eventContainer;

    public final StkRecycleView listView;

    /**
     * Subclasses must keep this parameter order when passing their slots.
     */
    public RelativeListBaseBinding(Object bindComponent, View view, int nViews, ImageView backIcon, ImageView filterImage, ImageView saveIcon, StkRelativeLayout eventContainer, StkRecycleView listView) {
        super(bindComponent, view, nViews);
        this.backIcon = backIcon;
        this.filterImage = filterImage;
        this.saveIcon = saveIcon;
        this.eventContainer = eventContainer;
        this.listView = listView;
    }

}
