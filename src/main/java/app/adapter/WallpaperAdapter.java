/*
 * Shows each wallpaper resource as one image cell, loading its thumbnail URL with Glide.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.ImageBaseBinding;

public class WallpaperAdapter extends BaseDBRVAdapter<StkResourceBean, ImageBaseBinding> {
    public WallpaperAdapter() {
        super(R.layout.item_rv_wallpaper_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageBaseBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        ImageBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The adapter's context is used here rather than the image view's context, so the request
        // follows that context's lifecycle.
        Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into(dataBinding.image);
    }
}
