/*
 * Binds a video list layout: a tree walk puts the FrameLayout root in slot 0 and the empty-state
 * image, dynamic frame, recycler list and back button in slots 1 to 4, which
 * AbstractVideoListBinding stores. A dirty flag tracks the rebind scheduled in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;

public class VideoListBinding extends AbstractVideoListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNoData, 1);
    sViewsWithIds.put(R.id.flDynamic, 2);
    sViewsWithIds.put(R.id.rvVideo, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
  }

  public long mDirtyFlags = -1L;

  public VideoListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered for the base constructor: frame (slot 2), back button (slot 4), empty-state image
    // (slot 1), then list (slot 3).
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (StkRecycleView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    // The lock matches the one in invalidateAll, so the flag write is seen consistently across
    // threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
