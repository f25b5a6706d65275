/*
 * Keeps a collection button and two StkRecycleView lists as public final fields, set once in the
 * constructor from views the subclass has already found and cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class IconListBaseBinding extends ViewDataBinding
{
    public final ImageView collectionButton;

    public final StkRecycleView classifyList;

    public final StkRecycleView list;

    public IconListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, StkRecycleView rvIconClassify, StkRecycleView rvList)
    {
        // Each parameter is stored under a new name; for example, rvIconClassify becomes
        // classifyList.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionButton = ivCollection;
        this.classifyList = rvIconClassify;
        this.list = rvList;
    }
}
