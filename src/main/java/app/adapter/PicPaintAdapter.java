/*
 * Renders paint colour choices through a provider-based multi-type adapter. An empty-state
 * provider and PicPaintProvider are registered, and items of view type 1 are drawn as tinted
 * swatches. Each swatch's background drawable is recoloured from the item's text colour string,
 * and the selected flag toggles a selector overlay.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TextBean;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicPaintAdapter extends StkProviderMultiAdapter<TextBean> {

    /**
     * Draws one swatch from item_pic_paint. The colour comes from TextBean.getTextColor and is
     * parsed with Color.parseColor, which throws on an unparseable string.
     */
    public class PicPaintProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            TextBean textBean = (TextBean) obj;
            ImageView imageView = baseViewHolder.getView(R.id.ivPicPaintBg);
            GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
            // The outline depends on position, not colour: only the first swatch gets the 1px
            // black stroke, whatever colour it holds.
            if (baseViewHolder.getAdapterPosition() == 0) {
                gradientDrawable.setStroke(1, Color.parseColor("#000000"));
            } else {
                gradientDrawable.setStroke(0, 0);
            }
            gradientDrawable.setColor(Color.parseColor(textBean.getTextColor()));
            // setGone hides the selector for unselected items, so only selected swatches show it.
            baseViewHolder.setGone(R.id.ivPicPaintSelector, !textBean.isSelected());
        }

        @Override
        public int getItemViewType() {
            // Items whose view type is 1 are handed to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_paint;
        }
    }

    /**
     * Both providers must be registered here, before any data is set, so every view type the
     * adapter meets has a provider.
     */
    public PicPaintAdapter() {
        super(8);
        addItemProvider(new StkEmptyProvider<>(32));
        addItemProvider(new PicPaintProvider());
    }
}
