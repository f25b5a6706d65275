/*
 * Binds the camera layout by finding its id-tagged views in one walk of the inflated tree, placing
 * each in a numbered slot and passing the slots to AbstractCameraBinding. Its only state is a
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.CircleBarView;

public class CameraBinding extends AbstractCameraBinding {
  /**
   * Maps each view id to its slot; slot 0 is the root, so the top index of 12 gives the 13 slots
   * requested below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivLight, 3);
    sViewsWithIds.put(R.id.llLeft, 4);
    sViewsWithIds.put(R.id.ivFilter, 5);
    sViewsWithIds.put(R.id.rlCenter, 6);
    sViewsWithIds.put(R.id.ivShoot, 7);
    sViewsWithIds.put(R.id.rlVideo, 8);
    sViewsWithIds.put(R.id.circleBar, 9);
    sViewsWithIds.put(R.id.tvRecordTime, 10);
    sViewsWithIds.put(R.id.llRight, 11);
    sViewsWithIds.put(R.id.ivReversal, 12);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 0 until
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public CameraBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the slot map: ivBack is in slot 2 but is the third view argument, so change
    // both sides together.
    super(bindingComponent, root, 0, (CameraView) bindings[1], (CircleBarView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (RelativeLayout) bindings[6], (RelativeLayout) bindings[8], (TextView) bindings[10]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the long write atomic and visible to the thread that rebinds.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
