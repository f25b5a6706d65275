/*
 * Finds nine views of a LinearLayout-rooted text-edit screen by id, casts them and passes them to
 * TextEditBaseBinding. It then clears the root's tag, attaches the binding to the root and
 * schedules a first rebind. No variables or observable fields are bound, so rebinding only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import jfhh.dfyh.dgy.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class TextEditBinding extends TextEditBaseBinding
{
    /**
     * The ids take slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivSave, 2);
        viewIds.put(R.id.rl_container, 3);
        viewIds.put(R.id.rlImage, 4);
        viewIds.put(R.id.ivImage, 5);
        viewIds.put(R.id.txtStickerView, 6);
        viewIds.put(R.id.etAddText, 7);
        viewIds.put(R.id.ivFontConfirm, 8);
        viewIds.put(R.id.rvCharacterColor, 9);
    }

    public long dirtyFlags = -1L;

    public TextEditBinding(DataBindingComponent bindingComponent, View root) {
        // Length 10 is the nine ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private TextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the table: slot 7 (etAddText) comes first and
        // slot 6 (txtStickerView) last. Slots 3 and 4 are both StkRelativeLayouts, so a mix-up
        // there would not throw.
        super(bindingComponent, root, 0, (StkEditText) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[2], (StkRelativeLayout) bindings[3], (StkRelativeLayout) bindings[4], (StkRecycleView) bindings[9], (TextStickerView) bindings[6]);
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
        // Clears the pending state under the same lock that invalidateAll uses.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
