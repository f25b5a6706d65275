/*
 * Binds one filter list item: a single walk of the item's view tree puts the StkFrameLayout root
 * in slot 0 and the preview image, selector image and name label in slots 1 to 3, which
 * AbstractFilterItemBinding stores. A dirty flag records whether the pending rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class FilterItemBinding extends AbstractFilterItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFilterImage, 1);
    sViewsWithIds.put(R.id.ivFilterSelector, 2);
    sViewsWithIds.put(R.id.tvFilterName, 3);
  }

  public long mDirtyFlags = -1L;

  public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the highest id slot, 3, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((StkFrameLayout) bindings[0]).setTag(null);
    // Runs after the root's layout tag is cleared, so the view then carries this binding instead.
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
        // Stays true from construction until the scheduled executeBindings zeroes the flag.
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
    // No fields are observed, so changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
