/*
 * Ties a layout rooted at a LinearLayout to an image and a title held by ImageTitleBaseBinding,
 * with no variables to bind. The public constructor maps ids to slots, and the private one casts
 * the slots into the superclass and requests a rebind. That rebind only resets the dirty flag, so
 * callers fill the views directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTitleBinding extends ImageTitleBaseBinding {

    /**
     * ivImage takes slot 1 and tvTitle slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivImage, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.tvTitle, 2);
    }

    /**
     * Every bit set at start, so a rebind is pending until executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ImageTitleBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root and two ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private ImageTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag; nonzero means pending.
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
        // Only resets the flag; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
