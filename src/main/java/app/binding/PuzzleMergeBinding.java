/*
 * Finds the five views of a LinearLayout-rooted puzzle screen, hands them cast to
 * PuzzleBaseBinding and schedules a first rebind. With no data variables, a rebind only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PuzzleMergeBinding extends PuzzleBaseBinding
{
    /**
     * Slot 0 is the root; these ids fill slots 1 to 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivSave, 2);
        viewIds.put(R.id.rlEv1Container, 3);
        viewIds.put(R.id.puzzleView, 4);
        viewIds.put(R.id.rvMerge, 5);
    }

    public long dirtyFlags = -1L;

    public PuzzleMergeBinding(DataBindingComponent bindingComponent, View root) {
        // Length 6 is the root slot plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PuzzleMergeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // puzzleView comes from slot 4 yet is the third argument, ahead of slot 3, because the
        // base constructor orders its parameters that way.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (PuzzleView) bindings[4], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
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
        // Returns false because there are no observable fields to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
