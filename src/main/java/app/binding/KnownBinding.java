/*
 * Ties a layout rooted at a RelativeLayout to the single icon held by KnownBaseBinding, and binds
 * nothing. The icon is found by id, cast into the superclass and followed by a rebind request. The
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class KnownBinding extends KnownBaseBinding {

    /**
     * ivKnown takes slot 1, since slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivKnown, 1);
    }

    /**
     * -1 means every bit is set, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public KnownBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root plus ivKnown.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private KnownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit is set before the rebind request that clears it.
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
        // Only the flag is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
