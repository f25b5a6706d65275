/*
 * Stores the back icon, two rounded icons and an StkEvent1Container that a subclass has already
 * found, after passing the binding component, root view and observable-field count to
 * ViewDataBinding. The fields are final, so a binding keeps the same four views for its whole
 * life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class Ev1BaseBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final RoundImageView icon1;

    public final RoundImageView icon2;

    public final StkEvent1Container eventContainer;

    public Ev1BaseBinding(Object bindComponent, View view, int nViews, ImageView backIcon, RoundImageView icon1, RoundImageView icon2, StkEvent1Container eventContainer) {
        super(bindComponent, view, nViews);
        this.backIcon = backIcon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.eventContainer = eventContainer;
    }

}
