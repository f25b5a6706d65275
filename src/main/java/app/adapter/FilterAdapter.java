/*
 * Binds filter choices into item_filter cells: the name as text, the preview image through Glide,
 * and a selector marker for the chosen one.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import app.binding.AbstractFilterItemBinding;

import bean.FilterBean;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, AbstractFilterItemBinding> {
    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractFilterItemBinding> baseDataBindingHolder, FilterBean filterBean) {
        super.convert(baseDataBindingHolder, filterBean);
        AbstractFilterItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.tvFilterName.setText(filterBean.name);
        // INVISIBLE rather than GONE keeps the marker's space reserved. The cell layout therefore
        // does not shift when the selection moves to another filter.
        if (filterBean.selected) {
            dataBinding.ivFilterSelector.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivFilterSelector.setVisibility(View.INVISIBLE);
        }
        // imageRes is a resource id, so Glide loads it as a resource.
        Glide.with(dataBinding.ivFilterImage.getContext()).load(filterBean.imageRes).into(dataBinding.ivFilterImage);
    }
}
