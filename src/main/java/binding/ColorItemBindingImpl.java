/*
 * Binding for the swatch layout with no bound variables, so its dirty-flag cycle only tracks
 * whether a rebind was requested and executing it touches no view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jfhh.dfyh.dgy.R;

/**
 * Binds item_color_style; slot 0 is the root FrameLayout.
 */
public class ColorItemBindingImpl extends ColorItemBinding {
    /**
     * Maps each child view id to its slot in the bindings array; mapBindings fills slot 1 with
     * ivColor and slot 2 with ivColorSelector.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivColor, 1);
        sViewIds.put(R.id.ivColorSelector, 2);
    }

    /**
     * Starts at -1 so the binding counts as pending before the constructor calls invalidateAll,
     * which sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ColorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private ColorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Stays true from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so running the bindings only clears the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
