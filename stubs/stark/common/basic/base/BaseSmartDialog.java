/*
 * Stand-in for the maker's base dialog (not served): inflates getLayoutId() through
 * DataBindingUtil when first shown, places the window by getGravity() and calls initView.
 */
package stark.common.basic.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<T extends ViewDataBinding> extends AppCompatDialog {
    protected T mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View contentView);

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View contentView = mDataBinding.getRoot();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
        initView(contentView);
    }
}
