/*
 * Exposes the rounded image of an image-viewing layout as a final field, assigned once in the
 * constructor after the base binding is set up with its root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AbstractImageSeeBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  public AbstractImageSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, ImageView ivSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }
}
