/*
 * Binds a layout whose only mapped view is its root LinearLayout and which declares no variables.
 * The dirty flag starts at -1, and the constructor's invalidateAll sets it to 1 and requests a
 * rebind. executeBindings then clears it to 0, which is when hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearItemBinding extends ItemViewBinding
{
    public long mDirtyFlags;

    public LinearItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view; index 0 is the root LinearLayout, which the base
        // constructor stores.
        super(bindingComponent, view, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) this.rootView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
