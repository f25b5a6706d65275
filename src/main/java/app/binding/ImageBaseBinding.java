/*
 * Exposes one RoundImageView as a public final field, set once by the constructor from a view the
 * subclass has found.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageBaseBinding extends ViewDataBinding
{
    public final RoundImageView image;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
    }
}
