package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * The collection button and the picture of an icon, both final and set once in the constructor.
 */
public abstract class ImageCollectionBaseBinding extends ViewDataBinding {

    public final ImageView collectionButton;

    public final RoundImageView image;

    /**
     * Subclasses decide which layout view fills each parameter.
     */
    public ImageCollectionBaseBinding(Object bindComponent, View view, int nViews, ImageView collectionButton, RoundImageView image) {
        super(bindComponent, view, nViews);
        this.collectionButton = collectionButton;
        this.image = image;
    }

}
