/*
 * Stand-in for androidx.databinding's ViewDataBinding (the data-binding runtime is not served on
 * Maven Central). It keeps the root view and maps tagged or id'd views to binding slots, which is
 * all the hand-written bindings of this app use.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings at once; these bindings have no expressions to defer. */
    protected void requestRebind() {
        // The library schedules this for the next frame; this stub runs the bindings before
        // returning.
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void setRootTag(View root) {
        // The library stores the binding under its own keyed tag; this stub uses the plain tag,
        // replacing the root's layout tag.
        root.setTag(this);
    }

    /** Slot 0 is the root; every other slot is the first view whose id maps to it. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot > 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public static <T extends ViewDataBinding> T getBinding(View root) {
        Object tag = root == null ? null : root.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }
}
