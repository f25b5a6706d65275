/*
 * Exposes a single RoundImageView as a public final field, set once by the constructor from the
 * view a subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundImageBaseBinding2 extends ViewDataBinding
{
    public final RoundImageView image;

    public RoundImageBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
    }
}
