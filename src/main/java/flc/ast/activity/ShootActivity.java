/*
 * Records short videos with a camera preview and hands each finished recording to the preview
 * screen. initView first asks for camera permission, plus microphone permission when the view
 * records audio. It then configures the camera view and routes every button through onClick. The
 * shoot button starts recording into a freshly generated file, and the camera's start and end
 * callbacks swap the shoot and stop controls. Those callbacks also start or stop a once-per-second
 * timer that stops recording at ten seconds. When the file is written, its path goes into
 * ShootPreviewActivity.sVideoPath before that screen is opened.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import flc.ast.BaseAc;
import flc.ast.dialog.FilterDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jfhh.dfyh.dgy.R;

import app.binding.AbstractCameraBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ShootActivity extends BaseAc<AbstractCameraBinding> {

    // 设置页面请求码
    public static final int REQUEST_SETTING_CODE = 200;
    // 当前是否是闪光灯模式
    private boolean mIsFlashOn;
    /**
     * Created on first use in showFilterDialog and reused afterwards, so its listener is attached
     * only once.
     */
    private FilterDialog mFilterDialog;
    private Handler mHandler;
    // 当前录制时间
    private int mRecordTime;

    /**
     * Holds the options of the currently open camera; it is null before opening, after closing and
     * after a camera error.
     */
    private CameraOptions mCameraOptions;

    /**
     * Ticks once a second while recording: each run adds one to the count, shows it as seconds and
     * posts itself again, so it keeps running until stopRecordTime removes it. On the tenth tick
     * it stops a running recording, e.g. the label reads 1s, 2s … 10s, then stopVideo leads to
     * onVideoRecordingEnd, which cancels the next tick.
     */
    @SuppressLint("SetTextI18n")
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            mDataBinding.tvRecordTime.setText(mRecordTime + "s");
            if (mRecordTime == 10) {
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                }
            }
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        //请求权限
        reqPermissions();
        // Created before initCameraView registers the listener whose recording-start callback
        // posts to this handler.
        mHandler = new Handler();
        mRecordTime = 0;
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivLight.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.rlVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化CameraView
     */
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // 设置照片的分辨率
        int dw = DensityUtil.getWith(this);
        // Keeps picture sizes whose area is at most the screen's, e.g. a 1080 x 2340 screen allows
        // sizes of up to 2,527,200 pixels.
        SizeSelector targetSize = SizeSelectors.maxArea(dw * DensityUtil.getHeight(this));
        // Fallback that keeps only sizes exactly as wide as the screen.
        SizeSelector minSize = SizeSelectors.withFilter(size -> size.getWidth() == dw);
        // The combined selector takes the result of the first selector that yields any size, so
        // the width filter only counts when no size fits within the screen area.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.or(targetSize, minSize));
        // 设置相机的一些事件回调
        mDataBinding.cameraView.addCameraListener(new CameraListener() {

            //相机关闭时调用
            @Override
            public void onCameraClosed() {
                mCameraOptions = null;
            }

            //相机打开时调用
            @Override
            public void onCameraOpened(CameraOptions options) {
                updateOnCameraOpened(options);
            }

            @Override
            public void onVideoRecordingEnd() {
                // Restores the shoot button, hides the stop control and resets the label;
                // cancelling the timer here covers both a user stop and the ten-second stop.
                mDataBinding.ivShoot.setVisibility(View.VISIBLE);
                mDataBinding.rlVideo.setVisibility(View.GONE);
                mDataBinding.tvRecordTime.setText("00:00");
                stopRecordTime();
            }

            @Override
            public void onVideoRecordingStart() {
                mDataBinding.ivShoot.setVisibility(View.GONE);
                mDataBinding.rlVideo.setVisibility(View.VISIBLE);
                startRecordTime();
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                // The only takeVideo call in this class passes a File, so a null file here aborts
                // with an exception instead of opening the preview without a path.
                File videoFile = result.getFile();
                if (videoFile == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                // The path travels through a static field, which has to be set before the preview
                // activity starts because that screen reads it in initView.
                ShootPreviewActivity.sVideoPath = videoFile.getPath();
                startActivity(ShootPreviewActivity.class);
            }

            @Override
            public void onCameraError(CameraException exception) {
                mCameraOptions = null;
            }

            @Override
            public void onPictureTaken(PictureResult result) {

            }
        });
    }

    private void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come too soon after the previous one, so a quick double tap cannot
        // start and at once stop a recording.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivFilter:
                showFilterDialog();
                break;
            case R.id.ivLight:
                clickFlash();
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivShoot:
                clickTakeVideo();
                break;
            case R.id.rlVideo:
                // The stop control is visible only while recording; stopping leads to
                // onVideoRecordingEnd, which restores the controls and cancels the timer.
                mDataBinding.cameraView.stopVideo();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 显示滤镜Dialog
     */
    private void showFilterDialog() {
        if (mFilterDialog == null) {
            mFilterDialog = new FilterDialog(mContext);
            // The chosen filter is applied straight to the live camera view.
            mFilterDialog.setListener(filter -> mDataBinding.cameraView.setFilter(filter));
        }
        mFilterDialog.show();
    }

    /**
     * 开始录制计时
     */
    private void startRecordTime() {
        // Resets the count and removes any pending tick before scheduling a new one, so a restart
        // never leaves two ticks running side by side.
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        mDataBinding.circleBar.setProgressNum(100, 11000);
    }

    /**
     * 停止录制计时
     */
    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * 点击录制视频
     */
    private void clickTakeVideo() {
        // The same button both starts and stops recording, depending on whether a video is already
        // being taken.
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        } else {
            // If no output path can be generated, the tap does nothing.
            String videoPath = WorkPathUtil.generateVideoFilePath(null);
            if (videoPath != null) {
                File videoFile = new File(videoPath);
                mDataBinding.cameraView.takeVideo(videoFile);
            }
        }
    }

    /**
     * 点击切换前后置摄像头
     */
    private void clickSwitchCamera() {
        // Toggles between back and front; any facing other than BACK switches to BACK.
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
    }

    /**
     * 点击闪光灯
     */
    private void clickFlash() {
        // Torch keeps the light on for the whole video. mIsFlashOn also drives the icon's selected
        // state.
        mIsFlashOn = !mIsFlashOn;
        mDataBinding.cameraView.setFlash(mIsFlashOn ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivLight.setSelected(mIsFlashOn);
    }

    /**
     * Requests the permissions built by getPermissions; on refusal a confirmation dialog offers to
     * open system settings, and declining it shows a toast.
     */
    private void reqPermissions() {
        String[] permissions = getPermissions();
        PermissionUtils permission = PermissionUtils.permission(permissions);
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                DialogUtil.asConfirm(mContext, getString(R.string.prompt_text), getString(R.string.request_permission_text_hint)
                        , getString(R.string.cancel_text), getString(R.string.go_to_per_text), () -> {
                            // Opens the general settings screen under REQUEST_SETTING_CODE so
                            // onActivityResult asks for the permissions again on return.
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivityForResult(intent, REQUEST_SETTING_CODE);
                        }, () -> {
                            ToastUtils.showShort(R.string.permission_no_granted);
                        }, false);
            }
        });
        permission.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SETTING_CODE) {
            // On return from settings, camera and audio are requested together whatever the camera
            // view's audio setting, and the outcome is reported only by a toast.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            PermissionUtils permission = PermissionUtils.permission(permissions);
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    ToastUtils.showShort(R.string.get_permission_hint1);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.failure_get_permission);
                }
            });
            permission.request();
        }
    }

    /**
     * 获取相机权限
     *
     * @return 相机、音频等权限。
     */
    private String[] getPermissions() {
        final List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        // Microphone permission is added only when the view records audio; a null or OFF audio
        // mode needs the camera alone.
        Audio audio = mDataBinding.cameraView.getAudio();
        if (audio != null && audio != Audio.OFF) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        String[] result = new String[permissions.size()];
        return permissions.toArray(result);
    }
}
