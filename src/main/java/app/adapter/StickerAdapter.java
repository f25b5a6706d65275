/*
 * Shows sticker choices, loading each bundled resource id with Glide into a rounded image.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import app.binding.RoundImageBaseBinding2;

import bean.StickerBean;

public class StickerAdapter extends BaseDBRVAdapter<StickerBean, RoundImageBaseBinding2> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RoundImageBaseBinding2> baseDataBindingHolder, StickerBean stickerBean) {
        super.convert(baseDataBindingHolder, stickerBean);
        RoundImageBaseBinding2 dataBinding = baseDataBindingHolder.getDataBinding();
        // Glide.with(View) ties the request to the lifecycle of the view's host, so the load stops
        // when that host is destroyed.
        Glide.with(dataBinding.image).load(stickerBean.resId).into(dataBinding.image);
    }
}
