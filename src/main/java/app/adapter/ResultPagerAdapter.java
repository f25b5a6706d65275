package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class ResultPagerAdapter extends PagerAdapter {
    public List<StkResourceBean> items;

    /**
     * The list is kept as given, and getCount reads its current size.
     */
    public ResultPagerAdapter(List<StkResourceBean> list, Context context) {
        this.items = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, so the addView below attaches it exactly once.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_query_list_style, viewGroup, false);
        RoundImageView roundImageView = (RoundImageView) inflate.findViewById(R.id.ivImage);
        Glide.with(roundImageView.getContext()).load(this.items.get(i).getRead_url()).into(roundImageView);
        viewGroup.addView(inflate);
        // The page view itself is the key object, so isViewFromObject compares by identity and
        // destroyItem removes it directly.
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
