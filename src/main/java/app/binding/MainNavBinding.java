/*
 * Ties a layout rooted at a LinearLayout to a fragment container and four image views, and passes
 * them to AbstractQuadImageBinding. Views are gathered by id into slots, cast in the superclass's
 * parameter order, and a rebind is requested. The rebind only clears the dirty flag because
 * nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainNavBinding extends AbstractQuadImageBinding {

    /**
     * Slot 0 is the root; flFragment is 1 and the four icons use 2 to 5.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.flFragment, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivEdit, 4);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivHome, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivIcon, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivMine, 5);
    }

    /**
     * Starting at -1 makes hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MainNavBinding(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private MainNavBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order puts slots 1, 4, 2, 3 and 5 in as flFragment, ivEdit, ivHome, ivIcon
        // and ivMine, so argument position, not slot number, chooses each superclass parameter.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and any nonzero value counts as pending.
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
        // The rebind binds no values and only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
