/*
 * Supplies ViewPager pages for a list of resources, one inflated image page per resource. The page
 * view itself is the key object, which lets isViewFromObject compare by identity and destroyItem
 * remove it directly.
 */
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
    /**
     * Held by reference, so getCount reflects later changes to this list. The pager only re-reads
     * it after notifyDataSetChanged.
     */
    public List<StkResourceBean> items;

    public ResultPagerAdapter(List<StkResourceBean> list, Context context) {
        this.items = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added and returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so the page can be added explicitly and then returned as the
        // key.
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_rv_query_list_style, container, false);
        RoundImageView roundImageView = page.findViewById(R.id.ivImage);
        Glide.with(roundImageView.getContext()).load(this.items.get(position).getRead_url()).into(roundImageView);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
