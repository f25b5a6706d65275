package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the first to fourth images as final fields. Assignment order in the constructor does not
 * matter, since each is set exactly once.
 */
public abstract class AbstractQuadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ImageView thirdImage;

  public AbstractQuadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPreview, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthImage = fourthImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}
