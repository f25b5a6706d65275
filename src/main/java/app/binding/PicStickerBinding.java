/*
 * Abstract holder of eight views of the sticker layout. PicStickerBindingImpl looks them up by id
 * and passes them to the constructor, which stores each in a final field and forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.StickerView;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the sticker editor: the picture with its stickers, the area that is saved, and the sticker list.
 */
public abstract class PicStickerBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container topBar;

    @NonNull
    public final StkRecycleView stickerRecycler;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final StkNestedScrollView scrollView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final StkRelativeLayout captureArea;

    /**
     * Parameter order is not the layout's slot order: PicStickerBindingImpl passes its slot 3
     * first as topBar and its slot 8 second as stickerRecycler, so both classes must change
     * together.
     */
    public PicStickerBinding(Object bindingComponent, View root, int localFieldCount, StkEvent5Container topBar, StkRecycleView stickerRecycler, ImageView backButton, ImageView saveButton, StkNestedScrollView scrollView, ImageView bgImage, StickerView stickerView, StkRelativeLayout captureArea) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.stickerRecycler = stickerRecycler;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.bgImage = bgImage;
        this.stickerView = stickerView;
        this.captureArea = captureArea;
    }
}
