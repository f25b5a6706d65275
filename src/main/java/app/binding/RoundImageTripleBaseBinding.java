/*
 * Keeps a RoundImageView and two ImageView buttons as public final fields, set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundImageTripleBaseBinding extends ViewDataBinding
{
    public final RoundImageView image;

    public final ImageView leftButton;

    public final ImageView rightButton;

    public RoundImageTripleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, ImageView ivLr, ImageView ivRr)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
        // ivLr becomes leftButton and ivRr becomes rightButton; swapping the arguments swaps which
        // view each field refers to.
        this.leftButton = ivLr;
        this.rightButton = ivRr;
    }
}
