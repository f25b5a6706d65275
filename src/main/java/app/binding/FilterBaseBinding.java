/*
 * Keeps the close text view and the filter list that a subclass finds, after handing the root and
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FilterBaseBinding extends ViewDataBinding {

    public final TextView closeView;

    public final StkRecycleView filterList;

    public FilterBaseBinding(Object bindComponent, View view, int nViews, TextView closeView, StkRecycleView filterList) {
        super(bindComponent, view, nViews);
        this.closeView = closeView;
        this.filterList = filterList;
    }

}
