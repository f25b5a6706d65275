/*
 * Base for item data bindings that store a root view typed as Object. Its three constructors
 * differ only in whether that root is a LinearLayout, TextView or RoundImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemViewBinding extends ViewDataBinding {
    /**
     * Typed Object so one base serves all three root kinds. Subclasses cast it back to the
     * concrete type they passed in, as LinearItemBinding does with LinearLayout.
     */
    public final Object rootView;

    public ItemViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = linearLayout;
    }

    public ItemViewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = textView;
    }

    public ItemViewBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView roundImageView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = roundImageView;
    }
}
