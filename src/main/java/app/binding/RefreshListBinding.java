/*
 * Binds a titled pull-to-refresh list layout: a single tree walk places the LinearLayout root in
 * slot 0 and the back button, title, SmartRefreshLayout and recycler list in slots 1 to 4 for
 * AbstractRefreshListBinding. A dirty flag tracks the rebind scheduled at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;

public class RefreshListBinding extends AbstractRefreshListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.freshLayout, 3);
    sViewsWithIds.put(R.id.rvList, 4);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: ids at 1 to 4 and the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The refresh layout from slot 3 comes first because the base constructor lists it before the
    // back button, list and title.
    super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[3], (ImageView) bindings[1], (StkRecycleView) bindings[4], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules the first executeBindings.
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
    synchronized(this) {
        // There are no bound expressions, so this only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
