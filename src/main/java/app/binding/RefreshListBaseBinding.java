/*
 * Keeps the refresh layout, back icon, list and title a subclass has found, after passing the root
 * and field count to ViewDataBinding. The constructor's parameter order fixes which view fills
 * which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final ImageView backIcon;

    public final StkRecycleView listView;

    public final TextView titleView;

    public RefreshListBaseBinding(Object bindComponent, View view, int nViews, SmartRefreshLayout refreshLayout, ImageView backIcon, StkRecycleView listView, TextView titleView) {
        super(bindComponent, view, nViews);
        this.refreshLayout = refreshLayout;
        this.backIcon = backIcon;
        this.listView = listView;
        this.titleView = titleView;
    }

}
