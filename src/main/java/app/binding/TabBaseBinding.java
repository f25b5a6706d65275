package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The camera, goods, guess and newest icons plus a TabLayout and a ViewPager, all final and
 * assigned once in the constructor.
 */
public abstract class TabBaseBinding extends ViewDataBinding {

    public final ImageView ivCamera;

    public final ImageView ivGoods;

    public final ImageView ivGuess;

    public final ImageView ivRecentlyNew;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * The four icons follow parameter order, and each subclass maps its own views onto them.
     */
    public TabBaseBinding(Object bindComponent, View view, int nViews, ImageView ivCamera, ImageView ivGoods, ImageView ivGuess, ImageView ivRecentlyNew, TabLayout tabLayout, ViewPager viewPager) {
        super(bindComponent, view, nViews);
        this.ivCamera = ivCamera;
        this.ivGoods = ivGoods;
        this.ivGuess = ivGuess;
        this.ivRecentlyNew = ivRecentlyNew;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
