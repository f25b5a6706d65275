/*
 * Keeps a SmartRefreshLayout and a RecyclerView as public final fields, set once in the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TabListBaseBinding extends ViewDataBinding
{
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView tabList;

    public TabListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout freshLayout, RecyclerView rvTab)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // freshLayout is stored as refreshLayout and rvTab as tabList.
        this.refreshLayout = freshLayout;
        this.tabList = rvTab;
    }
}
