/*
 * Keeps the one rounded image a subclass has found, after passing the root to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundImageBaseBinding extends ViewDataBinding {

    public final RoundImageView image;

    public RoundImageBaseBinding(Object bindComponent, View view, int nViews, RoundImageView image) {
        super(bindComponent, view, nViews);
        this.image = image;
    }

}
