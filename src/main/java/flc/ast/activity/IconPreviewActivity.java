/*
 * Shows the image at the static sIconUrl, which the caller sets before launching, in two image
 * views through Glide, and handles back clicks behind a fast-click guard.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import jfhh.dfyh.dgy.R;

import stark.common.basic.utils.FastClickUtil;

import app.binding.Ev1BaseBinding;

public class IconPreviewActivity extends BaseAc<Ev1BaseBinding> {
    /**
     * 图标URL
     */
    public static String sIconUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.backIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both views load the same URL, each as a separate Glide request.
        Glide.with(this).load(sIconUrl).into(mDataBinding.icon1);
        Glide.with(this).load(sIconUrl).into(mDataBinding.icon2);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // A click on ivBack goes back, and other clicks go to the base class.
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
