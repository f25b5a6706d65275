/*
 * Ties a layout rooted at a LinearLayout to the refresh layout, back icon, list and title held by
 * RefreshListBaseBinding, and binds no data. The public constructor maps ids to slots. The private
 * constructor reorders the slots into the superclass's parameter order and requests a rebind. The
 * rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class RefreshListBinding2 extends RefreshListBaseBinding {

    /**
     * Slot 0 is the root; ivBack, tvTitle, freshLayout and rvList take 1 to 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivBack, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.tvTitle, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.freshLayout, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rvList, 4);
    }

    /**
     * -1 sets every bit, so work is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private RefreshListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // freshLayout in slot 3 comes first because the refresh layout is the first view
        // parameter. A view of another type than its cast throws ClassCastException.
        super(bindingComponent, view, 0,
                (SmartRefreshLayout) bindings[3],
                (ImageView) bindings[1],
                (StkRecycleView) bindings[4],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit.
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
        synchronized (this) {
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
