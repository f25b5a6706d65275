/*
 * Holds six views of one layout as final fields that a subclass fills once through the
 * constructor. The constructor also passes bindingComponent, root and localFieldCount on to
 * ViewDataBinding. The @NonNull marks are not checked in this code, so a null argument is stored
 * as passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the edit page: the five editor entries and the ad container.
 */
public abstract class EditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFont;

    @NonNull
    public final ImageView ivMerger;

    @NonNull
    public final ImageView ivPaint;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final StkEvent5Container statView;

    /**
     * Arguments follow the field order. Five ImageView parameters in a row mean a swapped pair
     * still compiles but binds the wrong view.
     */
    public EditFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFilter, ImageView ivFont, ImageView ivMerger, ImageView ivPaint, ImageView ivSticker, StkEvent5Container statView) {
        super(bindingComponent, root, localFieldCount);
        this.ivFilter = ivFilter;
        this.ivFont = ivFont;
        this.ivMerger = ivMerger;
        this.ivPaint = ivPaint;
        this.ivSticker = ivSticker;
        this.statView = statView;
    }
}
