/*
 * Binds selectable media entries to album grid cells. Each cell loads the entry's path into its
 * image with Glide. The entry's checked flag decides whether the right button is drawn selected
 * and whether the left button is shown.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import app.binding.RoundImageTripleBaseBinding;

public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, RoundImageTripleBaseBinding> {
    public AlbumAdapter() {
        super(R.layout.item_album_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RoundImageTripleBaseBinding> baseDataBindingHolder, SelectMediaEntity selectMediaEntity) {
        super.convert(baseDataBindingHolder, selectMediaEntity);
        RoundImageTripleBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        Glide.with(dataBinding.leftButton.getContext()).load(selectMediaEntity.getPath()).into(dataBinding.image);
        // Both branches set both buttons because recycled holders keep the previous entry's state.
        // For example, an unchecked entry bound after a checked one must hide the left button
        // again.
        if (selectMediaEntity.isChecked()) {
            dataBinding.rightButton.setSelected(true);
            dataBinding.leftButton.setVisibility(View.VISIBLE);
            return;
        }
        dataBinding.rightButton.setSelected(false);
        dataBinding.leftButton.setVisibility(View.GONE);
    }
}
