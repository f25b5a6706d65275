/*
 * Exposes a single rounded image view as a final field, assigned once in the constructor from the
 * view the subclass found in the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AbstractRoundImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  public AbstractRoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
  }
}
