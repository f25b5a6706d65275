/*
 * Shows a dialog from the dialog_smooth_style layout, which the base class inflates into
 * mDataBinding. The one listener set here closes the dialog when knownIcon is tapped.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import jfhh.dfyh.dgy.R;

import stark.common.basic.base.BaseSmartDialog;

import app.binding.KnownBaseBinding;

public class SmoothDialog extends BaseSmartDialog<KnownBaseBinding> {
    public SmoothDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_smooth_style;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.knownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
