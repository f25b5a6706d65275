// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video). The real
// player is a video renderer; this is a plain view that renders no video. It keeps its URL, title,
// settings and play state, checks that the source can be opened when asked to play, and reports
// to the registered VideoAllCallBack (onStartPrepared and onPrepared, or onPlayError), on the
// calling thread.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int BUTTON_DP = 40;
    private static final int CHECK_TIMEOUT_MS = 5000;

    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private File mCachePath;
    private int mDismissControlTime;
    private boolean mLooping;
    private VideoAllCallBack mVideoAllCallBack;
    private boolean mIfCurrentIsFullscreen;
    private int mPlayPosition = -1;
    private boolean mAutoFullWithSize;
    private boolean mReleaseWhenLossAudio = true;
    private boolean mShowFullAnimation;
    private boolean mIsTouchWiget = true;
    private boolean mShownFullWindow;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = Math.round(BUTTON_DP * context.getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Keeps the source and its title; a new source stops the current one.
     *
     * @return true
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        mPlaying = false;
        return true;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Starts or resumes playing. When the source can be opened, the callback hears
     * onStartPrepared then onPrepared (url, title, this) and the player is playing; otherwise it
     * hears onPlayError (url, title, this) and the player stays stopped.
     */
    public void startPlayLogic() {
        if (mPlaying) {
            return;
        }
        // Whether the source opens is decided here at once, and onStartPrepared and onPrepared
        // both follow inside this same call; in GSYVideoPlayer, preparing runs asynchronously
        // through its media player, and onPrepared comes later, once the media is ready.
        if (canOpen(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            mPlaying = true;
        } else if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /**
     * Pauses.
     */
    public void onVideoPause() {
        // Only the play flag changes here; GSYVideoPlayer also pauses its media player.
        mPlaying = false;
    }

    /**
     * Releases the source: stops playing.
     */
    public void release() {
        // Only the play flag is cleared here; GSYVideoPlayer's release also frees the media player
        // that holds the source.
        mPlaying = false;
    }

    /**
     * Shows the player in a full window (here: marks it so).
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This only sets a flag and ignores its arguments, so nothing appears on screen; in
        // GSYVideoPlayer this method puts a full-screen copy of the player into the activity's
        // window and returns that player.
        mShownFullWindow = true;
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    /**
     * @return whether url is a readable file (plain path or file: URI) or an http(s) URL that
     * answers
     */
    private static boolean canOpen(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || scheme.isEmpty()) {
            File file = new File(url);
            return file.isFile() && file.canRead();
        }
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).isFile() && new File(path).canRead();
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return answers(url);
        }
        return false;
    }

    private static boolean answers(String url) {
        // The check runs on the calling (main) thread, as the callbacks do, so the network is
        // allowed for its length.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CHECK_TIMEOUT_MS);
            connection.setReadTimeout(CHECK_TIMEOUT_MS);
            int code = connection.getResponseCode();
            return code >= 200 && code < 400;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            StrictMode.setThreadPolicy(policy);
        }
    }
}
