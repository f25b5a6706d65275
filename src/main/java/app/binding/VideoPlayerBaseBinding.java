package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base exposing the video player, the thumbnail image and the container. Of the eight views the
 * constructor receives, only these three are kept as fields.
 */
public abstract class VideoPlayerBaseBinding extends ViewDataBinding
{
    public final StandardGSYVideoPlayer videoPlayer;

    public final ImageView thumbImage;

    public final StkRelativeLayout container;

    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, StandardGSYVideoPlayer videoPlayer, ImageView ivClose, ImageView ivPlayControl, ImageView ivVolume, ImageView ivScreen, LinearLayout llPlayInformation, StkRelativeLayout container)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.thumbImage = ivClose;
        this.container = container;
    }
}
