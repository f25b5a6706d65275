/*
 * Plays back the recorded video named by the static sVideoPath in a looping player and lets the
 * user save a public copy of it. The player is set up once in initView, started on every resume
 * and paused on every pause. On destroy it is paused and the file at sVideoPath is deleted, so the
 * recording lasts beyond this screen only as a saved copy. Of the player callbacks, only the
 * playback error does anything; it shows a toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;

import jfhh.dfyh.dgy.R;

import app.binding.AbstractVideoPlayBinding;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

import com.blankj.utilcode.util.FileUtils;

public class ShootPreviewActivity extends BaseAc<AbstractVideoPlayBinding> implements VideoAllCallBack {

    /**
     * Written by ShootActivity just before this screen opens; it must hold a path by initView, and
     * the file it names is deleted in onDestroy.
     */
    public static String sVideoPath;
    /**
     * 视频播放器
     */
    private StandardGSYVideoPlayer mVideoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlay;
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Loads the recorded file with an empty title; the player's own back and fullscreen
        // buttons are hidden just above, leaving the screen's back icon.
        mVideoPlayer.setUp(sVideoPath, true, null, "");
        mVideoPlayer.setDismissControlTime(2000);
        //设置循环
        mVideoPlayer.setLooping(true);
        // This activity receives every player event through the VideoAllCallBack methods further
        // down.
        mVideoPlayer.setVideoAllCallBack(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
        // Runs on every destroy, so the recording is removed from its private location whether or
        // not a public copy was saved.
        FileUtils.delete(sVideoPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            // Playback starts each time the screen comes to the foreground, including the first
            // time after initView.
            mVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Every other click, including the save icon, is passed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Saving copies the private file to public storage; the toast tells the user whether that
        // copy worked.
        if (v.getId() == R.id.ivSave) {
            // The copy returns null when it failed.
            ToastUtils.showShort(FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath) != null
                    ? R.string.save_success : R.string.save_failure);
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * A load or playback failure shows a toast, and the screen stays open.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.video_loading_failure_text);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
