/*
 * Ties a layout rooted at a RelativeLayout to a close view and a filter list, with nothing to
 * bind. Views are mapped by id into slots, cast into FilterBaseBinding, and a rebind is requested.
 * That rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class FilterBinding extends FilterBaseBinding {

    /**
     * ivClose takes slot 1 and rvFilter slot 2; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivClose, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rvFilter, 2);
    }

    /**
     * All bits set at start, so a rebind is pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FilterBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ivClose is cast to TextView, so the layout's view with that id must be one.
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (StkRecycleView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag in use.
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
        // Only the flag is cleared; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, keeping nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
