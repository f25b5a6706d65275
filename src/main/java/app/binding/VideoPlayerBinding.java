/*
 * Looks up seven child views of item_video_style through mapBindings and passes them, together
 * with the root, to VideoPlayerBaseBinding. The layout has no variables or observed fields, so the
 * dirty flag only marks that a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import jfhh.dfyh.dgy.R;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds item_video_style; slot 0 is the root StkRelativeLayout, handed on as the container.
 */
public class VideoPlayerBinding extends VideoPlayerBaseBinding {
    /**
     * Slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.container, 1);
        sViewIds.put(R.id.detail_player, 2);
        sViewIds.put(R.id.ivClose, 3);
        sViewIds.put(R.id.llBottom, 4);
        sViewIds.put(R.id.ivPreview, 5);
        sViewIds.put(R.id.ivSave, 6);
        sViewIds.put(R.id.ivLock, 7);
    }

    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the root slot plus slots 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: llBottom in slot 4 is passed after ivLock in
        // slot 7, and the root in slot 0 goes last. Reordering either side alone compiles wherever
        // the types agree, but binds the wrong views.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (StandardGSYVideoPlayer) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[4],
                (StkRelativeLayout) bindings[0]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone is tracked; requestRebind asks ViewDataBinding to schedule
            // executeBindings.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
