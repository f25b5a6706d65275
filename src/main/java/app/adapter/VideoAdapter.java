/*
 * Each bind loads a thumbnail and then fully reconfigures the row's player. The row's adapter
 * position is passed to the player so it knows which list slot it occupies. The remaining calls
 * set full-screen, touch and audio-loss behaviour for that player.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jfhh.dfyh.dgy.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import app.binding.VideoPlayerBaseBinding;

/**
 * Each row configures a list video player from the resource's read URL, with its thumbnail shown
 * in thumbImage.
 */
public class VideoAdapter extends BaseDBRVAdapter<StkResourceBean, VideoPlayerBaseBinding> {

    @Override
    public void convert(BaseDataBindingHolder<VideoPlayerBaseBinding> baseDataBindingHolder, StkResourceBean stkResourceBean) {
        super.convert(baseDataBindingHolder, stkResourceBean);
        VideoPlayerBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        Glide.with(dataBinding.thumbImage.getContext()).load(stkResourceBean.getThumbnail_url()).into(dataBinding.thumbImage);
        // setUp comes first; the player calls that follow adjust the instance it has just
        // configured for this resource.
        dataBinding.videoPlayer.setUp(stkResourceBean.getRead_url(), true, null, "");
        // The per-row back button is hidden because these players live inside a list rather than
        // on their own screen.
        dataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        dataBinding.videoPlayer.setDismissControlTime(0);
        // The position must be the current adapter position so the player stays matched to this
        // row when holders are recycled.
        dataBinding.videoPlayer.setPlayPosition(baseDataBindingHolder.getAdapterPosition());
        dataBinding.videoPlayer.startWindowFullscreen(getContext(), false, true);
        dataBinding.videoPlayer.setAutoFullWithSize(true);
        dataBinding.videoPlayer.setReleaseWhenLossAudio(false);
        dataBinding.videoPlayer.setShowFullAnimation(true);
        dataBinding.videoPlayer.setIsTouchWiget(false);
    }

    /**
     * The layout must provide the thumbImage and videoPlayer views that convert reads from the
     * binding.
     */
    public VideoAdapter() {
        super(R.layout.item_video_style, 0);
    }
}
