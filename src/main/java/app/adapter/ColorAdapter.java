/*
 * Draws colour swatches by tinting the swatch view's background with the entry's colour string,
 * and shows a selector for the selected entry.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import binding.ColorItemBinding;

import bean.ColorBean;

public class ColorAdapter extends BaseDBRVAdapter<ColorBean, ColorItemBinding> {
    public ColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorItemBinding> baseDataBindingHolder, ColorBean colorBean) {
        super.convert(baseDataBindingHolder, colorBean);
        ColorItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The cast requires the background in item_color_style to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable) dataBinding.colorView.getBackground();
        // Only the exact string "#FFFFFF" gets a 1px black outline so a white swatch stays
        // visible; "#ffffff" matches nothing here and gets no outline.
        if (colorBean.color.equals("#FFFFFF")) {
            gradientDrawable.setStroke(1, Color.parseColor("#000000"));
        } else {
            gradientDrawable.setStroke(0, 0);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        gradientDrawable.setColor(Color.parseColor(colorBean.color));
        if (colorBean.selected) {
            dataBinding.selectorView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectorView.setVisibility(View.GONE);
        }
    }
}
