/*
 * Declares the paint layout's views as final fields. A subclass finds the views and hands them to
 * the constructor, which stores each one once and forwards bindingComponent, root and
 * localFieldCount to ViewDataBinding; nothing here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.CustomPaintView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the paint editor: the paint view over the picture, its frame, the buttons, the palette and the width bar.
 */
public abstract class PaintBrushBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomPaintView paintView;

    @NonNull
    public final FrameLayout paintContainer;

    @NonNull
    public final ImageView eraserButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView confirmButton;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final StkRelativeLayout eventContainer;

    @NonNull
    public final StkRecycleView brushRecycler;

    @NonNull
    public final SeekBar widthSeekBar;

    public PaintBrushBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomPaintView paintView, FrameLayout paintContainer, ImageView eraserButton, ImageView backButton, ImageView confirmButton, ImageView bgImage, StkRelativeLayout eventContainer, StkRecycleView brushRecycler, SeekBar widthSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.paintView = paintView;
        this.paintContainer = paintContainer;
        this.eraserButton = eraserButton;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.bgImage = bgImage;
        this.eventContainer = eventContainer;
        this.brushRecycler = brushRecycler;
        this.widthSeekBar = widthSeekBar;
    }
}
