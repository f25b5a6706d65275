/*
 * Binds filter entries that each carry a name, an image resource and a selected flag. The selected
 * entry's name is drawn at full opacity with its selector marker shown.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import app.binding.AbstractFilterItemBinding;

import bean.AlphaFilterBean;

public class AlphaFilterAdapter extends BaseDBRVAdapter<AlphaFilterBean, AbstractFilterItemBinding> {
    public AlphaFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractFilterItemBinding> baseDataBindingHolder, AlphaFilterBean alphaFilterBean) {
        super.convert(baseDataBindingHolder, alphaFilterBean);
        AbstractFilterItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.tvFilterName.setText(alphaFilterBean.name);
        dataBinding.ivFilterImage.setImageResource(alphaFilterBean.imageRes);
        // Unselected entries get a half-transparent name and an INVISIBLE selector. INVISIBLE
        // still reserves the marker's space, so cells keep the same size whichever one is
        // selected.
        if (alphaFilterBean.selected) {
            dataBinding.tvFilterName.setAlpha(1.0f);
            dataBinding.ivFilterSelector.setVisibility(View.VISIBLE);
            return;
        }
        dataBinding.tvFilterName.setAlpha(0.5f);
        dataBinding.ivFilterSelector.setVisibility(View.INVISIBLE);
    }
}
