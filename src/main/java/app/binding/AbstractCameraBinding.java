/*
 * Holds typed references to the views of a camera screen, so callers can reach the camera preview,
 * circular progress bar, recording-time label and image buttons without id lookups. A subclass
 * finds the views in the inflated layout and passes them in, and the constructor stores each one
 * in a final field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.CircleBarView;

public abstract class AbstractCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CircleBarView circleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivShoot;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * The parameter order is fixed, and CameraBinding casts its slots into these positions, so
   * reordering parameters here means reordering every cast there.
   */
  public AbstractCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, CircleBarView circleBar, ImageView ivBack, ImageView ivFilter,
      ImageView ivLight, ImageView ivReversal, ImageView ivShoot, LinearLayout llLeft,
      LinearLayout llRight, RelativeLayout rlCenter, RelativeLayout rlVideo, TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.circleBar = circleBar;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivLight = ivLight;
    this.ivReversal = ivReversal;
    this.ivShoot = ivShoot;
    this.rlVideo = rlVideo;
    this.tvRecordTime = tvRecordTime;
  }
}
