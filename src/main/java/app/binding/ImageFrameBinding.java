/*
 * Binds a FrameLayout-rooted layout that holds one RoundImageView. The public constructor maps
 * views by id; the private one casts slot 1 to the image, hands it to the base and schedules a
 * first rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;

public class ImageFrameBinding extends ImageBaseBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivImage, 1);
    }

    public long dirtyFlags = -1L;

    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Length 2: slot 0 holds the root and slot 1 holds ivImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, while requestRebind runs outside it.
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
        // No observable fields are registered (the count is 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
