/*
 * Shows a full-screen, vertically paged video feed built from the list that another screen leaves
 * in ClassifyDataHolder, opening at the static sCurrentIndex. The layout manager's page listener
 * drives playback: startPlay moves the player view into its container and starts it, and
 * releaseVideo frees the player of the page that scrolled away. The last started player is kept in
 * mVideoPlayer so that the resume, pause and destroy callbacks can act on it. The save button asks
 * for a media permission and then downloads the item's read_url, and the preview and lock buttons
 * toggle the on-screen controls.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.SmoothDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.view.ViewPagerLayoutManager;

import java.util.List;

import jfhh.dfyh.dgy.R;

import stark.common.basic.device.NetUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import app.adapter.VideoAdapter;
import app.binding.AbstractVideoListBinding;

import listener.ViewPagerPageListener;
import holder.ClassifyDataHolder;

public class DynamicListActivity extends BaseAc<AbstractVideoListBinding> implements VideoAllCallBack {
    /**
     * 视频适配器
     */
    private VideoAdapter mVideoAdapter;
    /**
     * 标准视频播放器
     */
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * 索引值
     */
    public static int sCurrentIndex;
    /**
     * 下载回调
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int sessionId) {

        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
            // showDialog is called on every progress tick, so for a download reported at 0, 40 and
            // 100 the same dialog shows "…0%", "…40%" and "…100%" in turn.
            showDialog(getString(R.string.saving_text) + progress + "%");
        }

        @Override
        public void onComplete(Uri path) {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_success));
        }

        @Override
        public void onFail(@NonNull FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };
    /**
     * 布局管理器
     */
    private ViewPagerLayoutManager mLayoutManager;

    /**
     * 显示对话框
     */
    private void showSmoothDialog() {
        // A new dialog is built on every call, and the instance is not stored in a field.
        new SmoothDialog(mContext).show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    public void initView() {
        showSmoothDialog();
        // Network state is checked once, when the view is built: offline shows ivNoData and hides
        // flDynamic, but the list and player setup below still run.
        if (NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.flDynamic.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.flDynamic.setVisibility(View.GONE);
        }
        // This is a static setting on the player library, so it applies to every player created
        // afterwards, not only to this screen.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        mLayoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        mDataBinding.rvVideo.setLayoutManager(mLayoutManager);
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
        // Only these three child ids report child clicks; onItemClickCallback branches on the same
        // ids.
        mVideoAdapter.addChildClickViewIds(R.id.ivPreview, R.id.ivSave, R.id.ivLock);
        mVideoAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The holder is cleared right after its list is taken, so a second call finds null and
        // skips the whole setup, listener included.
        List<StkResourceBean> list = ClassifyDataHolder.INSTANCE.beanList;
        if (list != null) {
            mVideoAdapter.setList(list);
            ClassifyDataHolder.INSTANCE.beanList = null;

            // Scrolling happens before the listener is attached, so onInitComplete is the first
            // point at which playback starts.
            mLayoutManager.scrollToPosition(sCurrentIndex);
            mLayoutManager.pageListener = new ViewPagerPageListener() {
                @Override
                public void onInitComplete() {
                    // Both the initial load and each page change play attached child 0, not the
                    // position the listener reports.
                    startPlay(0);
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    startPlay(0);
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    // When the move goes forward, the page released is child 0, otherwise child 1.
                    releaseVideo(isNext ? 0 : 1);
                }
            };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until startPlay has run once; afterwards this resumes whichever player was started
        // last.
        if (mVideoPlayer != null) {
            mVideoPlayer.startPlayLogic();
        }
    }

    /**
     * 开始播放指定位置的视频
     *
     * @param position 播放位置
     */
    public final void startPlay(int position) {
        // Works on attached children of the RecyclerView, so position is a child index, not an
        // adapter position.
        View view = mDataBinding.rvVideo.getChildAt(position);
        ImageView imageView = view.findViewById(R.id.ivLock);
        // Each newly played page starts unlocked: the lock icon is hidden and the bottom bar and
        // back button are shown again.
        imageView.setVisibility(View.GONE);
        view.findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        FrameLayout container = view.findViewById(R.id.container);
        mVideoPlayer = view.findViewById(R.id.detail_player);
        ViewParent viewParent = mVideoPlayer.getParent();
        // A view that still has a parent cannot be added to another one, so the player is detached
        // first. If its parent is already the container, it is removed and then added back below.
        if (viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(mVideoPlayer);
        }
        // This replaces any callback on the player. Only play errors reach the activity, where
        // they show a toast; the prepare events are only logged.
        mVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                // The log labels objects[0] as the video title and objects[1] as the current
                // player.
                Log.i("视频播放器监听：", "onStartPrepared: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Log.i("视频播放器监听：", "onPrepared: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                DynamicListActivity.this.onPlayError(url, objects);
            }
        });
        container.addView(mVideoPlayer);
        // Looping is on, so a finished clip restarts instead of leaving the page idle.
        mVideoPlayer.setLooping(true);
        mVideoPlayer.setIfCurrentIsFullscreen(true);
        mVideoPlayer.startPlayLogic();
    }

    /**
     * 释放指定位置的播放器
     *
     * @param position 播放位置
     */
    public final void releaseVideo(int position) {
        View view = mDataBinding.rvVideo.getChildAt(position);
        // Reads the player straight from the child view, not from mVideoPlayer, so the player
        // released is the one on the page that left, not the one most recently started.
        StandardGSYVideoPlayer controller = view.findViewById(R.id.detail_player);
        controller.release();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are dropped, and clicks other than back go
        // to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivSave) {
            // The download runs only inside onGranted; if the permission is refused, nothing is
            // saved.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.save_hint1)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    if (!FastClickUtil.isFastClick()) {
                        // An item with an empty read_url is skipped without a message. A download
                        // that does run is saved to public storage under the current time in
                        // milliseconds with an .mp4 extension, for example 1700000000000.mp4.
                        if (TextUtils.isEmpty(mVideoAdapter.getItem(position).getRead_url())) return;
                        Downloader.newTask(mContext)
                                .url(mVideoAdapter.getItem(position).getRead_url())
                                .saveToPublic(true).fileName(System.currentTimeMillis() + ".mp4")
                                .start(mCallback);
                    }
                }
            }).request();
        } else if (view.getId() == R.id.ivPreview) {
            // Preview and lock act on the first attached child, not on item position. Preview hides
            // the controls and the back button and shows ivLock. Tapping ivLock restores them.
            View viewChildAt = mDataBinding.rvVideo.getChildAt(0);
            // Preview mode: the lock icon appears and the bottom bar and back button are hidden.
            viewChildAt.findViewById(R.id.ivLock).setVisibility(View.VISIBLE);
            viewChildAt.findViewById(R.id.llBottom).setVisibility(View.GONE);
            mDataBinding.ivBack.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ivLock) {
            // Tapping the lock icon undoes preview mode on the same child 0.
            View viewChildAt = mDataBinding.rvVideo.getChildAt(0);
            viewChildAt.findViewById(R.id.ivLock).setVisibility(View.GONE);
            viewChildAt.findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            // Pauses only the last started player; other pages' players are handled by
            // releaseVideo.
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // On destroy the player is paused the same way as in onPause.
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Reached through the callback installed in startPlay, which forwards play errors here.
        ToastUtils.showShort(R.string.video_loading_failure_text);
    }

    /**
     * The remaining callbacks of the interface do nothing.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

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
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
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
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

}
