/*
 * Renders each child resource group as a titled section containing its own three-column grid of
 * icons. Binding a row builds a fresh IconChildAdapter and fills it with the group's resources.
 * Clicks inside that nested grid reach whatever listener this outer adapter holds at bind time.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkChildResourceBean;

import app.binding.TitleListBaseBinding;

public class IconStyleAdapter extends BaseDBRVAdapter<StkChildResourceBean, TitleListBaseBinding> {
    public IconStyleAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TitleListBaseBinding> baseDataBindingHolder, StkChildResourceBean stkChildResourceBean) {
        super.convert(baseDataBindingHolder, stkChildResourceBean);
        TitleListBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.title.setText(stkChildResourceBean.getAlias());
        StkRecycleView stkRecycleView = dataBinding.list;
        // A new layout manager and adapter are created on every bind, so the inner grid never
        // keeps items from a recycled row.
        stkRecycleView.setLayoutManager(new GridLayoutManager(stkRecycleView.getContext(), 3));
        IconChildAdapter iconChildAdapter = new IconChildAdapter();
        dataBinding.list.setAdapter(iconChildAdapter);
        // The listener is copied when the row binds. One set on the outer adapter later only
        // reaches rows bound afterwards. Its callback receives the nested adapter and the position
        // within that section.
        iconChildAdapter.setOnItemClickListener(getOnItemClickListener());
        iconChildAdapter.setList(stkChildResourceBean.getResource());
    }
}
