/*
 * Ties a layout whose root is a LinearLayout to the four views held by Ev1BaseBinding, and binds
 * no data of its own. The public constructor collects the views into a slot array. The private
 * constructor casts each slot into a superclass field and marks the binding dirty. executeBindings
 * then only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class Ev1Binding extends Ev1BaseBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 is the root,
     * so the ids use slots 1 to 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivBack, 1);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivIcon1, 3);
        sViewIds.put(jfhh.dfyh.dgy.R.id.ivIcon2, 4);
        sViewIds.put(jfhh.dfyh.dgy.R.id.rlEv1Container, 2);
    }

    /**
     * Starts at -1, with every bit set, so a rebind counts as pending even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public Ev1Binding(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the root in slot 0 plus the four ids in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    // The views are looked up once and handed to the superclass.
    private Ev1Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passing 0 registers no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RoundImageView) bindings[3],
                (RoundImageView) bindings[4],
                (StkEvent1Container) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No local fields were registered, so this always reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
