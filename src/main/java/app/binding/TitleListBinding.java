/*
 * Finds the title, more-icon and list views of a LinearLayout-rooted layout, casts them and passes
 * them to TitleListBaseBinding. Nothing is bound from data, so a rebind only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;

public class TitleListBinding extends TitleListBaseBinding
{
    /**
     * The ids take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.ivMore, 2);
        viewIds.put(R.id.rvList, 3);
    }

    public long dirtyFlags = -1L;

    public TitleListBinding(DataBindingComponent bindingComponent, View root) {
        // Length 4 is the root slot plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tvTitle) is passed last because the base constructor takes the title after the
        // list.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (StkRecycleView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Returns true for any id and stores nothing.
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
