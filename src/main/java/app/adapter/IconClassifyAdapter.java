/*
 * Lists icon categories, with each tag's name as the title and a local drawable picked by the
 * row's position.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

import app.binding.ImageTitleBaseBinding;

public class IconClassifyAdapter extends BaseDBRVAdapter<StkTagBean, ImageTitleBaseBinding> {
    /**
     * Must be assigned before the first bind and hold at least one resource id per tag. A null
     * list or a short list throws during binding.
     */
    public List<Integer> iconResIds;

    public IconClassifyAdapter() {
        super(R.layout.item_rv_icon_classify_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageTitleBaseBinding> baseDataBindingHolder, StkTagBean stkTagBean) {
        super.convert(baseDataBindingHolder, stkTagBean);
        ImageTitleBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The icon is chosen by the adapter position, not by the tag, so reordering the tags
        // without reordering this list pairs names with the wrong icons.
        dataBinding.imageView.setImageResource(iconResIds.get(baseDataBindingHolder.getAdapterPosition()));
        dataBinding.titleView.setText(stkTagBean.getName());
    }
}
