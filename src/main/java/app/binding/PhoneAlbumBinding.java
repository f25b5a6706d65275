/*
 * Binds an album-picker layout: one tree walk puts the LinearLayout root in slot 0 and six
 * id-tagged views in slots 1 to 6, which are cast and passed to AbstractPhoneAlbumBinding. A dirty
 * flag guarded by the binding's lock tracks whether a rebind is owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PhoneAlbumBinding extends AbstractPhoneAlbumBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPhoneClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivPhoneConfirm, 3);
    sViewsWithIds.put(R.id.rl_container, 4);
    sViewsWithIds.put(R.id.rvPhoneAlbum, 5);
    sViewsWithIds.put(R.id.ivNotData, 6);
  }

  public long mDirtyFlags = -1L;

  public PhoneAlbumBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots are needed: six ids at 1 through 6 plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PhoneAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the base constructor: ivNotData in slot 6 goes first, then close
    // (1), confirm (3), container (4), list (5) and title (2).
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[3], (StkRelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This write and the read in hasPendingBindings hold the same lock.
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
    // Accepts any id and value and stores nothing.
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
