/*
 * Ties a layout rooted at an StkNestedScrollView to the Ev5BaseBinding views and binds no
 * variables. The public constructor gathers the views by id into slots. The private constructor
 * casts each slot into the superclass, clears the root tag and marks the binding dirty. The later
 * executeBindings pass only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class Ev5ListBinding extends Ev5BaseBinding {

    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root; ivNotData (3) becomes
     * ivEmpty.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivBack, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivDelete, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivNotData, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rvList, 4);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rlEv5Container, 5);
    }

    /**
     * The initial -1 sets every bit, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public Ev5ListBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 covers the root plus the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private Ev5ListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The container in slot 5 is passed before the list in slot 4 to match the parameter
        // order. A view of another type than its cast throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (StkEvent5Container) bindings[5],
                (StkRecycleView) bindings[4]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the single flag this class uses.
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
        // Nothing is bound, so a rebind only marks the binding as up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is read by executeBindings, so the value is dropped, yet every id reports
        // true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
