/*
 * Looks up the views of a LinearLayout-rooted screen and hands them, cast to their types, to the
 * base binding. Nothing is bound from data, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FilterImageBinding extends RelativeListBaseBinding
{
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivSave, 2);
        viewIds.put(R.id.rlEvent1, 3);
        viewIds.put(R.id.ivFilterImage, 4);
        viewIds.put(R.id.rvFilter, 5);
    }

    public long dirtyFlags = -1L;

    public FilterImageBinding(DataBindingComponent bindingComponent, View root) {
        // Length 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private FilterImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by the table, so slot 4 (ivFilterImage) is passed second; a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it again.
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
