/*
 * Keeps the one icon a subclass has found, after handing the root to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class KnownBaseBinding extends ViewDataBinding {

    public final ImageView knownIcon;

    public KnownBaseBinding(Object bindComponent, View view, int nViews, ImageView knownIcon) {
        super(bindComponent, view, nViews);
        this.knownIcon = knownIcon;
    }

}
