/*
 * Looks up the icon layout's views once with mapBindings, placing each id in the slot given by
 * sViewIds, and passes them to QueryIconBinding. With no variables or observed fields, the dirty
 * flag only marks a pending rebind, and executeBindings merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import jfhh.dfyh.dgy.R;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binds activity_query_icon; slot 0 is the root LinearLayout.
 */
public class QueryIconBindingImpl extends QueryIconBinding {
    /**
     * Slots 1 to 6; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivBack, 1);
        sViewIds.put(R.id.ivPreview, 2);
        sViewIds.put(R.id.ivCollection, 3);
        sViewIds.put(R.id.ivSave, 4);
        sViewIds.put(R.id.rlEvent5, 5);
        sViewIds.put(R.id.viewPager, 6);
    }

    public long mDirtyFlags = -1L;

    public QueryIconBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the root slot plus slots 1 to 6; it must grow if an id with a higher slot is added.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private QueryIconBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 (rlEvent5) goes first as topBar and slot 6 (viewPager) last as pager, while slots
        // 1 to 4 fill the four buttons in order.
        super(bindingComponent, view, 0,
                (StkEvent5Container) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ViewPager) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and setting it makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
