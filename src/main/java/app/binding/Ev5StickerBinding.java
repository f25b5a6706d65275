/*
 * Ties a layout rooted at an StkNestedScrollView to five image views and an StkEvent5Container,
 * and hands them to EditFragmentBinding. Views are collected by id into a slot array, cast in the
 * order the superclass constructor takes them, and then a rebind is requested. The rebind only
 * resets the dirty flag, because no variables or observable fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class Ev5StickerBinding extends EditFragmentBinding {

    /**
     * Slot 0 is the root; ivMerger through ivPaint take 1 to 5 and the container takes 6.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivMerger, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivSticker, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivFilter, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivFont, 4);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivPaint, 5);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rlEv5Container, 6);
    }

    /**
     * -1 leaves every bit set, so the binding reports pending work from the moment it is built.
     */
    public long mDirtyFlags = -1L;

    public Ev5StickerBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private Ev5StickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument position, not the slot number, decides which superclass parameter each view
        // fills. Slots 3, 4, 1, 5 and 2 go in as ivFilter, ivFont, ivMerger, ivPaint and
        // ivSticker, with the container last.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (StkEvent5Container) bindings[6]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with a concurrent
            // executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every variable id is accepted and ignored, since executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With 0 local fields registered there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
