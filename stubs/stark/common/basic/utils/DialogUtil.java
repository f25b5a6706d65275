// Stand-in for the maker's DialogUtil (stark.common.basic.utils): a plain confirm dialog built
// with androidx.appcompat's AlertDialog.
package stark.common.basic.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtil {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private DialogUtil() {
    }

    /**
     * Shows a dialog with a title, a message, a confirm button and, unless isHideCancel, a cancel
     * button. Either button closes the dialog and then calls its listener (if not null).
     */
    public static void asConfirm(Context context, String title, String content, String cancelText,
                                 String confirmText, OnConfirmListener confirmListener,
                                 OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        builder.show();
    }
}
