/*
 * Fills a grid cell with one icon resource's image, loaded with Glide from its read URL. It is
 * used as the nested adapter inside each IconStyleAdapter row.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.RoundImageBaseBinding;

public class IconChildAdapter extends BaseDBRVAdapter<StkResourceBean, RoundImageBaseBinding> {
    public IconChildAdapter() {
        super(R.layout.item_rv_icon_child_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RoundImageBaseBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        RoundImageBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        Glide.with(dataBinding.image.getContext()).load(stkResourceBean.getRead_url()).into(dataBinding.image);
    }
}
