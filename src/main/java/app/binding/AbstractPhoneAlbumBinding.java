/*
 * Gives an album-picker screen typed access to its empty-state image, its close and confirm
 * buttons and the recycler list of entries. The constructor stores them in final fields once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AbstractPhoneAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final ImageView ivPhoneClose;

  @NonNull
  public final ImageView ivPhoneConfirm;

  @NonNull
  public final StkRecycleView rvPhoneAlbum;

  /**
   * PhoneAlbumBinding supplies these arguments from slots 6, 1, 3, 4, 5 and 2 in that order, so
   * the parameter order and its slot map must change together.
   */
  public AbstractPhoneAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotData, ImageView ivPhoneClose, ImageView ivPhoneConfirm,
      StkRelativeLayout rlContainer, StkRecycleView rvPhoneAlbum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotData = ivNotData;
    this.ivPhoneClose = ivPhoneClose;
    this.ivPhoneConfirm = ivPhoneConfirm;
    this.rvPhoneAlbum = rvPhoneAlbum;
  }
}
