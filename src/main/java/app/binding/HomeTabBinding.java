/*
 * Ties a layout rooted at a LinearLayout to four icons, a TabLayout and a ViewPager held by
 * TabBaseBinding. No variables or observable fields are bound. The public constructor maps ids to
 * slots, and the private one casts them into the superclass in its parameter order. A requested
 * rebind only clears the dirty flag, so callers set up tabs and pages themselves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class HomeTabBinding extends TabBaseBinding {

    /**
     * Slot 0 is the root; the icons take 1 to 4, tabLayout 5 and viewPager 6.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivCamera, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivGoods, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivGuess, 4);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivRecentlyNew, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.tabLayout, 5);
        sViewIds.put(jfhh.dfyh.dgy.R.id.viewPager, 6);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HomeTabBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private HomeTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ivRecentlyNew (slot 2) comes last because the superclass takes it in that order.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (TabLayout) bindings[5],
                (ViewPager) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit before scheduling the rebind that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so this only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
