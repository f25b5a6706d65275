/*
 * Shows icon resources with a collection button. The button is marked selected when a resource's
 * read URL appears in the caller-supplied selectedItems list.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.ImageCollectionBaseBinding;

public class IconMoreAdapter extends BaseDBRVAdapter<StkResourceBean, ImageCollectionBaseBinding> {
    /**
     * Matched against each bound item by read URL, not by identity. A null or empty list means no
     * item is marked.
     */
    public List<StkResourceBean> selectedItems;

    public IconMoreAdapter() {
        super(R.layout.item_rv_icon_more_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageCollectionBaseBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        ImageCollectionBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Resetting first clears the mark left by a recycled holder before the early return for an
        // empty list.
        dataBinding.collectionButton.setSelected(false);
        Glide.with(dataBinding.image.getContext()).load(stkResourceBean.getRead_url()).into(dataBinding.image);
        if (selectedItems == null || selectedItems.size() == 0) {
            return;
        }
        // The first entry with an equal read URL marks the button and ends the scan. The reset
        // after the loop covers the no-match case.
        for (StkResourceBean item : selectedItems) {
            if (stkResourceBean.getRead_url().equals(item.getRead_url())) {
                dataBinding.collectionButton.setSelected(true);
                return;
            }
        }
        dataBinding.collectionButton.setSelected(false);
    }
}
