/*
 * Keeps a StkRecycleView list and a title TextView as public final fields, set once in the
 * constructor from views a subclass found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class TitleListBaseBinding extends ViewDataBinding
{
    public final StkRecycleView list;

    public final TextView title;

    public TitleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, StkRecycleView list, TextView title)
    {
        // The local field count goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }
}
