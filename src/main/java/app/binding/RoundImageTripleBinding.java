/*
 * Finds the three child views of item_album_style with mapBindings and passes them to
 * RoundImageTripleBaseBinding. The layout has no variables, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jfhh.dfyh.dgy.R;
import stark.common.basic.view.RoundImageView;

/**
 * Binds item_album_style; slot 0 is the root RelativeLayout.
 */
public class RoundImageTripleBinding extends RoundImageTripleBaseBinding {
    /**
     * Slots 1 to 3 index the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivImage, 1);
        sViewIds.put(R.id.ivLr, 2);
        sViewIds.put(R.id.ivRr, 3);
    }

    public long mDirtyFlags = -1L;

    public RoundImageTripleBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the root slot plus three child slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private RoundImageTripleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 (ivImage) is cast to RoundImageView, so a layout whose ivImage has another type
        // fails here with ClassCastException.
        super(bindingComponent, view, 0,
                (RoundImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
