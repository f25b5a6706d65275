/*
 * Confirmation dialog: the owner registers an OnDeleteListener, and initView wires cancel to close
 * only and confirm to close and then call the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.AbstractConfirmBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before the collection is cleared. Confirm tells the listener and closes; cancel only
 * closes.
 */
public class DeleteDialog extends BaseSmartDialog<AbstractConfirmBinding> {
    public interface OnDeleteListener {
        void onDelete();
    }

    private OnDeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.ivCancel.setOnClickListener(v -> dismiss());
        mDataBinding.ivConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so it is gone even if onDelete starts
            // other work; with no listener set, confirm only closes.
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });
    }
}
