/*
 * Gives a playback screen typed access to its back and save buttons and to a GSYVideoPlayer
 * standard player view. The constructor stores all three in final fields after the base binding
 * has its root, so they never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class AbstractVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  public AbstractVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSave, StandardGSYVideoPlayer videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.videoPlay = videoPlay;
  }
}
