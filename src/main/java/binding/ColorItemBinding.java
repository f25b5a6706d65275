/*
 * Base binding for a colour swatch item: it holds the two image views as final fields, which the
 * implementation subclass reads out of the inflated layout and passes up through the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a colour swatch: the swatch, whose background is a GradientDrawable, and its selection ring.
 */
public abstract class ColorItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView colorView;

    @NonNull
    public final ImageView selectorView;

    public ColorItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView colorView, ImageView selectorView) {
        super(bindingComponent, root, localFieldCount);
        this.colorView = colorView;
        this.selectorView = selectorView;
    }
}
