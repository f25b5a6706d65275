/*
 * Shows five edit tool buttons. After a tap that passes the fast-click guard, it asks for image
 * and video access and opens ChooseAlbumActivity with a tool code. onClickCallback maps the tapped
 * view to that code, and goToChoosePhoto hands the code over through static fields that must be
 * set before the activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ChooseAlbumActivity;

import app.binding.EditFragmentBinding;

import jfhh.dfyh.dgy.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class EditFragment extends BaseNoModelFragment<EditFragmentBinding> {
    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statView);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivMerger.setOnClickListener(this);
        mDataBinding.ivFont.setOnClickListener(this);
        mDataBinding.ivPaint.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        if (FastClickUtil.isFastClick()) return;
        // Codes as used here are ivMerger 1, ivSticker 2, ivFilter 3, ivFont 4 and ivPaint 5. Any
        // other view returns without requesting anything.
        int type = 0;
        switch (view.getId()) {
            case R.id.ivFilter:
                type = 3;
                break;
            case R.id.ivSticker:
                type = 2;
                break;
            case R.id.ivMerger:
                type = 1;
                break;
            case R.id.ivFont:
                type = 4;
                break;
            case R.id.ivPaint:
                type = 5;
                break;
            default:
                return;
        }
        goToChoosePhoto(type);
    }

    private void goToChoosePhoto(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.pic_req_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Only the granted callback sets these fields and starts the activity, so
                    // nothing happens here if access is refused. For example, tapping ivFilter
                    // stores sEnterType 3 before the launch.
                    ChooseAlbumActivity.sHasPermission = true;
                    ChooseAlbumActivity.sEnterType = type;
                    startActivity(ChooseAlbumActivity.class);
                }
            }).request();
    }
}
