/*
 * Gives a video list screen typed access to a dynamic frame container, a back button, an
 * empty-state image and the recycler list of videos. A subclass resolves each view by id and
 * passes it in, and the constructor assigns the four final fields once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class AbstractVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final StkRecycleView rvVideo;

  public AbstractVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDynamic, ImageView ivBack, ImageView ivNoData, StkRecycleView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDynamic = flDynamic;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvVideo = rvVideo;
  }
}
