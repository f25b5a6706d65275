/*
 * Binds a layout rooted in a StkRelativeLayout that holds one RoundImageView. The public
 * constructor maps views by id; the private one casts slot 1 for the base, tags the root and
 * schedules a rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class RoundImageBinding2 extends RoundImageBaseBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivImage, 1);
    }

    /**
     * Starts with every bit set; construction lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public RoundImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RoundImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivImage. Slot 0, the root, is cast to StkRelativeLayout on the next line and
        // its tag is cleared; a root of another type throws ClassCastException.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
