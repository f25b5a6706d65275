/*
 * Base binding for a painting layout that exposes no view fields; its constructor passes the
 * component, root and field count to the base class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPicPaintBinding extends ViewDataBinding {
  public AbstractPicPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicPaintBg, LinearLayout ivPicPaintSelector) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
