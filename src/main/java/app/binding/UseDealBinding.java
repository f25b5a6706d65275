/*
 * Binds a layout with back and switch buttons over a frame container: its LinearLayout root takes
 * slot 0 and the three id-tagged views take slots 1 to 3, which are passed on to
 * AbstractUseDealBinding. A lock-guarded dirty flag records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

public class UseDealBinding extends AbstractUseDealBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivSwitch, 2);
    sViewsWithIds.put(R.id.flUseDeal, 3);
  }

  public long mDirtyFlags = -1L;

  public UseDealBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UseDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The frame container in slot 3 is the first argument, ahead of the back (1) and switch (2)
    // buttons.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
        // Any nonzero bit means executeBindings has not yet run since the last invalidation.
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
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
