package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Four icons plus a TabLayout and a ViewPager, all final and assigned once in the constructor.
 */
public abstract class TabBaseBinding extends ViewDataBinding {

    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final ImageView iconD;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * iconA to iconD follow parameter order, and each subclass maps its own views onto them.
     */
    public TabBaseBinding(Object bindComponent, View view, int nViews, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, TabLayout tabLayout, ViewPager viewPager) {
        super(bindComponent, view, nViews);
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
