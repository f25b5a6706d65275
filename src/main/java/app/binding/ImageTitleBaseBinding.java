/*
 * Keeps an image view and a title text view that a subclass has found, after passing the root and
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public ImageTitleBaseBinding(Object bindComponent, View view, int nViews, ImageView imageView, TextView titleView) {
        super(bindComponent, view, nViews);
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
