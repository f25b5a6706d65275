/*
 * Finds nine views of a LinearLayout-rooted brush screen by id, among them a CustomPaintView, a
 * SeekBar and a StkRecycleView, and passes each, cast, to PaintBrushBaseBinding. The constructor
 * then clears the root's tag, attaches this binding to the root and schedules a first rebind.
 * Because no variables or observable fields exist, rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CustomPaintView;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class PaintBrushBinding extends PaintBrushBaseBinding
{
    /**
     * The ids take slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivPicPaintBrushBack, 1);
        viewIds.put(R.id.ivPicPaintBrushConfirm, 2);
        viewIds.put(R.id.rlEvent1, 3);
        viewIds.put(R.id.flPaint, 4);
        viewIds.put(R.id.ivPicPaintBrushImage, 5);
        viewIds.put(R.id.customPaintView, 6);
        viewIds.put(R.id.rvPicPaintBrush, 7);
        viewIds.put(R.id.ivEraser, 8);
        viewIds.put(R.id.sbPicPaintBrush, 9);
    }

    public long dirtyFlags = -1L;

    public PaintBrushBinding(DataBindingComponent bindingComponent, View root) {
        // Length 10 is the nine ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PaintBrushBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order comes from the base constructor, not from the table: slot 6
        // (customPaintView) goes first and slot 4 (flPaint) second. A mismatch throws
        // ClassCastException or hands a view to the wrong parameter.
        super(bindingComponent, root, 0, (CustomPaintView) bindings[6], (FrameLayout) bindings[4], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[7], (SeekBar) bindings[9]);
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
