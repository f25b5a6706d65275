/*
 * Binds an image-viewing layout whose FrameLayout root fills slot 0 and whose two image views fill
 * slots 1 and 2, handing them to AbstractImageSeeBinding. Rebinding only clears a dirty flag,
 * since the layout binds no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;

public class ImageSeeBinding extends AbstractImageSeeBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.ivSee, 2);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor then leaves only bit 0.
   */
  public long mDirtyFlags = -1L;

  public ImageSeeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageSeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: the rounded image from slot 1, then the view in
    // slot 2.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it right away.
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
