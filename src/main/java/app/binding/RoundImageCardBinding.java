/*
 * Ties a layout rooted at a LinearLayout to the single rounded image held by
 * RoundImageBaseBinding, and binds no data. The image is found by id, cast into the superclass,
 * and the binding requests a rebind. That rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public class RoundImageCardBinding extends RoundImageBaseBinding {

    /**
     * ivImage is slot 1 because slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivImage, 1);
    }

    /**
     * -1 leaves every bit set, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public RoundImageCardBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root plus one id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private RoundImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RoundImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit in use.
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
        // Nothing is bound, so the flag is simply reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
