/*
 * Ties a layout rooted at a FrameLayout to a collection button and a rounded image held by
 * ImageCollectionBaseBinding, and binds no data. The public constructor gathers the two views by
 * id into a slot array. The private constructor casts them into the superclass, clears the root
 * tag, tags the root with this binding and requests a rebind that only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public class ImageCollectionBinding extends ImageCollectionBaseBinding {

    /**
     * Slot 0 is the root, so ivImage takes 1 and ivCollection takes 2.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivCollection, 2);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivImage, 1);
    }

    /**
     * -1 sets every bit, so pending work is reported from construction.
     */
    public long mDirtyFlags = -1L;

    public ImageCollectionBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private ImageCollectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // collectionButton receives ivCollection (slot 2) and image receives ivImage (slot 1), so
        // ivImage must be a RoundImageView.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (RoundImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit in use; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no values are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored, and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
