/*
 * Gives a filter list item typed access to its rounded preview image, its selection marker image
 * and its name label. The subclass finds each view and hands it to the constructor, which assigns
 * the three final fields once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AbstractFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivFilterImage;

  @NonNull
  public final ImageView ivFilterSelector;

  @NonNull
  public final TextView tvFilterName;

  public AbstractFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivFilterImage, ImageView ivFilterSelector, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterImage = ivFilterImage;
    this.ivFilterSelector = ivFilterSelector;
    this.tvFilterName = tvFilterName;
  }
}
