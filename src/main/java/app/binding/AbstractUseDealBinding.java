/*
 * Gives a screen with a back button, a switch button and a frame container typed access to those
 * three views. They are stored in final fields once, in the constructor, after the base binding is
 * initialized.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUseDealBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUseDeal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  public AbstractUseDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUseDeal, ImageView ivBack, ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUseDeal = flUseDeal;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
  }
}
