/*
 * Abstract holder of six views of the icon layout. The subclass passes them to the constructor,
 * which stores each in a final field and forwards the first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the icon viewer: the ad bar, its four buttons and the page of icons.
 */
public abstract class QueryIconBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container topBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView previewButton;

    @NonNull
    public final ImageView collectButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ViewPager pager;

    /**
     * Four ImageView parameters in a row mean a swapped pair compiles but wires the wrong button.
     */
    public QueryIconBinding(Object bindingComponent, View root, int localFieldCount, StkEvent5Container topBar, ImageView backButton, ImageView previewButton, ImageView collectButton, ImageView saveButton, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.backButton = backButton;
        this.previewButton = previewButton;
        this.collectButton = collectButton;
        this.saveButton = saveButton;
        this.pager = pager;
    }
}
