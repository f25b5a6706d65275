/*
 * Finds a SmartRefreshLayout and a RecyclerView in a LinearLayout-rooted layout and gives them to
 * TabListBaseBinding. The constructor then clears the root tag, attaches the binding and schedules
 * a rebind, which only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jfhh.dfyh.dgy.R;

public class TabListBinding extends TabListBaseBinding {

    /**
     * freshLayout fills slot 1 and rvTab fills slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.freshLayout, 1);
        viewIds.put(R.id.rvTab, 2);
    }

    public long dirtyFlags = -1L;

    public TabListBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 is the root slot plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues the first executeBindings.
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
        // No observable fields exist, so changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock that invalidateAll takes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
