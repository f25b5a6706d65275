/*
 * Keeps nine views of a text-editing screen as public final fields: a text input, four ImageViews,
 * two StkRelativeLayouts, a color list and a TextStickerView. Each is stored once under a new
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TextEditBaseBinding extends ViewDataBinding
{
    public final StkEditText textInput;

    public final ImageView backButton;

    public final ImageView confirmButton;

    public final ImageView imageView;

    public final ImageView saveButton;

    public final StkRelativeLayout containerLayout;

    public final StkRelativeLayout imageLayout;

    public final StkRecycleView colorList;

    public final TextStickerView stickerView;

    public TextEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEditText etAddText, ImageView ivBack, ImageView ivFontConfirm, ImageView ivImage, ImageView ivSave, StkRelativeLayout rlContainer, StkRelativeLayout rlImage, StkRecycleView rvCharacterColor, TextStickerView txtStickerView)
    {
        // The local field count passes through to ViewDataBinding; TextEditBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = etAddText;
        this.backButton = ivBack;
        // ivFontConfirm is stored as confirmButton, and ivImage below as imageView.
        this.confirmButton = ivFontConfirm;
        this.imageView = ivImage;
        this.saveButton = ivSave;
        this.containerLayout = rlContainer;
        // rlContainer and rlImage are both StkRelativeLayouts, so passing them swapped compiles
        // but fills the wrong fields.
        this.imageLayout = rlImage;
        this.colorList = rvCharacterColor;
        this.stickerView = txtStickerView;
    }
}
