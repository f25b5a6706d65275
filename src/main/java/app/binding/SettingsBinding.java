/*
 * Finds the four icons of a LinearLayout-rooted settings layout and passes them to
 * FourIconBaseBinding. With no variables bound, the dirty flag only tracks whether a rebind is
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

public class SettingsBinding extends FourIconBaseBinding {

    /**
     * Slots follow this table, not the base constructor's parameter order; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivSetting, 1);
        viewIds.put(R.id.ivFeedback, 2);
        viewIds.put(R.id.ivAbout, 3);
        viewIds.put(R.id.ivPolicy, 4);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the root slot plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the base constructor's order: 3 (ivAbout), 2 (ivFeedback), 4
        // (ivPolicy), 1 (ivSetting). As a result, aboutButton receives the ivAbout view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
                // Returns true until executeBindings clears the flag.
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
        // There is nothing to bind; only the pending state is reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
