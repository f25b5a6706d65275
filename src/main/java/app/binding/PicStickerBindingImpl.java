/*
 * Finds the sticker layout's views once through ViewDataBinding.mapBindings, where sViewIds puts
 * each id into a fixed slot, and hands the slots to PicStickerBinding by type. The layout has no
 * variables or observed fields, so mDirtyFlags only records that a rebind was requested, and
 * executeBindings has nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.StickerView;
import jfhh.dfyh.dgy.R;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds activity_pic_sticker; slot 0 is the root LinearLayout.
 */
public class PicStickerBindingImpl extends PicStickerBinding {
    /**
     * Slots 1 to 8 are indexes into the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivBack, 1);
        sViewIds.put(R.id.ivSave, 2);
        sViewIds.put(R.id.rlEvent5, 3);
        sViewIds.put(R.id.svSticker, 4);
        sViewIds.put(R.id.rlCapture, 5);
        sViewIds.put(R.id.ivStickerBg, 6);
        sViewIds.put(R.id.stickerView, 7);
        sViewIds.put(R.id.rvSticker, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public PicStickerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 is the array length, the root at 0 plus eight slots, so it must stay one above the
        // highest slot in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIds));
    }

    private PicStickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. Slot 3 (rlEvent5) becomes topBar, and slot 5 (rlCapture) becomes
        // captureArea.
        super(bindingComponent, view, 0,
                (StkEvent5Container) bindings[3],
                (StkRecycleView) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (StkNestedScrollView) bindings[4],
                (ImageView) bindings[6],
                (StickerView) bindings[7],
                (StkRelativeLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since there is nothing else to track; requestRebind then asks
            // ViewDataBinding to schedule executeBindings.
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
            // Clearing the flag is all a rebind does, and hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change is never reported.
        return false;
    }
}
