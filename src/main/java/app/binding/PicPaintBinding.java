/*
 * Binds a painting layout by placing its FrameLayout root in slot 0 and two id-tagged views in
 * slots 1 and 2, then handing the views to AbstractPicPaintBinding. Its only state is the dirty
 * flag used for rebind scheduling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

public class PicPaintBinding extends AbstractPicPaintBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPicPaintBg, 1);
    // The view with this id is cast to LinearLayout below, so the layout element must be one.
    sViewsWithIds.put(R.id.ivPicPaintSelector, 2);
  }

  public long mDirtyFlags = -1L;

  public PicPaintBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PicPaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
        // Nonzero until executeBindings runs after the rebind requested at construction.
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
    // Returns false, because nothing observed can make the layout stale.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
