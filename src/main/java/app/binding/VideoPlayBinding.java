/*
 * Binds a video playback layout: its LinearLayout root fills slot 0, and the back button,
 * GSYVideoPlayer standard player and save button fill slots 1 to 3 before AbstractVideoPlayBinding
 * stores them. A dirty flag tracks whether the queued rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import jfhh.dfyh.dgy.R;

public class VideoPlayBinding extends AbstractVideoPlayBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.videoPlay, 2);
    sViewsWithIds.put(R.id.ivSave, 3);
  }

  public long mDirtyFlags = -1L;

  public VideoPlayBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The save button from slot 3 comes before the player from slot 2, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (StandardGSYVideoPlayer) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for the first rebind.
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
    // Returns true for any id and stores nothing.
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
