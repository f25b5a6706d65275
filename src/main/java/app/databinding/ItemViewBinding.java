package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemViewBinding extends ViewDataBinding {
    /**
     * Holds the root view passed to whichever constructor was used. Subclasses cast it back to
     * that type, as LinearItemBinding does with LinearLayout.
     */
    public final Object rootView;

    public ItemViewBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootView = linearLayout;
    }

    public ItemViewBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.rootView = textView;
    }

    public ItemViewBinding(Object obj, View view, int i, RoundImageView roundImageView) {
        super(obj, view, i);
        this.rootView = roundImageView;
    }
}
