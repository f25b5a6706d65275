/*
 * Lays out video thumbnails with alternating cell heights, loading each resource's thumbnail URL
 * with Glide.
 */
package app.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.AbstractImageSeeBinding;

import com.blankj.utilcode.util.SizeUtils;

public class VideoClassifyAdapter extends BaseDBRVAdapter<StkResourceBean, AbstractImageSeeBinding> {
    public VideoClassifyAdapter() {
        super(R.layout.item_rv_classify_video_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractImageSeeBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        AbstractImageSeeBinding dataBinding = baseDataBindingHolder.getDataBinding();
        ViewGroup.LayoutParams layoutParams = dataBinding.ivImage.getLayoutParams();
        // The height change and the thumbnail load both happen only when the image view already
        // has layout params. If it has none, neither is applied and the view keeps whatever it
        // showed before.
        if (layoutParams != null) {
            // Even positions pass 322 and odd positions 251 to SizeUtils.dp2px, so neighbouring items
            // alternate in height.
            layoutParams.height = SizeUtils.dp2px(baseDataBindingHolder.getAdapterPosition() % 2 == 0 ? 322.0f : 251.0f);
            // Setting the params again makes the view lay out with the new height.
            dataBinding.ivImage.setLayoutParams(layoutParams);
            Glide.with(dataBinding.ivImage.getContext()).load(stkResourceBean.getThumbnail_url()).into(dataBinding.ivImage);
        }
    }
}
