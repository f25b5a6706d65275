/*
 * Shows each collected resource as a single rounded image, loaded with Glide from the resource's
 * read URL.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.AbstractRoundImageBinding;

public class CollectionAdapter extends BaseDBRVAdapter<StkResourceBean, AbstractRoundImageBinding> {
    public CollectionAdapter() {
        super(R.layout.item_rv_collection_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractRoundImageBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        AbstractRoundImageBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The request is tied to the image view's own context and targets the same view, so
        // reusing a holder replaces the earlier load.
        Glide.with(dataBinding.roundImage.getContext()).load(stkResourceBean.getRead_url()).into(dataBinding.roundImage);
    }
}
