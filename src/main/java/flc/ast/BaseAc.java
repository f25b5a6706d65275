/*
 * Base activity for the screens: subclasses pass containers to the statistics proxy and hand a
 * finished view to saveViewToAlbum, which shows a dialog while the picture is made and saved.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import jfhh.dfyh.dgy.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Base of every screen: hands ad containers to the statistics proxy and saves a view as a
 * picture.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    /**
     * Both helpers only forward this activity and the given container to the shared EventStatProxy
     * instance.
     */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /**
     * Captures the view off the main thread and saves it to the album as a JPEG, with the
     * editors' saving dialog and result toasts.
     */
    protected void saveViewToAlbum(View view) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The captured bitmap is emitted once and arrives in accept below.
                emitter.onNext(ImageUtils.view2Bitmap(view));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog is closed before either toast, so it never stays up after a failure.
                dismissDialog();
                // A null bitmap and a null result from save2Album both end in the failure toast.
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort(R.string.save_success);
                } else {
                    ToastUtils.showShort(R.string.save_failure);
                }
            }
        });
    }
}
