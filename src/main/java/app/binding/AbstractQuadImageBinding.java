package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the edit, home, icon and mine tab images as final fields. Assignment order in the
 * constructor does not matter, since each is set exactly once.
 */
public abstract class AbstractQuadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMine;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final ImageView ivHome;
  @NonNull
  public final ImageView ivIcon;

  public AbstractQuadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, ImageView ivEdit, ImageView ivHome, ImageView ivIcon, ImageView ivMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMine = ivMine;
    this.ivEdit = ivEdit;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
  }
}
