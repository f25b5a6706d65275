/*
 * Binds a two-button confirm layout: one tree walk places the root in slot 0 and the cancel and
 * confirm images in slots 1 and 2, and AbstractConfirmBinding keeps the two images. A dirty flag
 * tracks whether a rebind is still owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

public class ConfirmBinding extends AbstractConfirmBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.ivConfirm, 2);
  }

  public long mDirtyFlags = -1L;

  public ConfirmBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are needed, the root plus the two ids; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 must hold a RelativeLayout root, because it is cast to one after the super call.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and value and stores nothing.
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
