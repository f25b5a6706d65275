package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * An ImageView and a RoundImageView, both final and set once in the constructor.
 */
public abstract class ImageCollectionBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RoundImageView collectionImage;

    /**
     * Subclasses decide which layout view fills each parameter.
     */
    public ImageCollectionBaseBinding(Object bindComponent, View view, int nViews, ImageView imageView, RoundImageView collectionImage) {
        super(bindComponent, view, nViews);
        this.imageView = imageView;
        this.collectionImage = collectionImage;
    }

}
