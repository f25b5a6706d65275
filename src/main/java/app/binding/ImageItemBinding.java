/*
 * Finds the single RoundImageView of a RelativeLayout-rooted item layout and passes it to
 * ItemViewBinding. No data is bound, so a rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemViewBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;

public class ImageItemBinding extends ItemViewBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // ivImage takes slot 1; slot 0 is the root.
        viewIds.put(R.id.ivImage, 1);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll lowers it to 1 before any rebind runs.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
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
        // Returns true from construction, or from any invalidateAll, until executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
