/*
 * Keeps the back and save buttons, the PuzzleView and the merge list as public final fields, each
 * set once in the constructor from views a subclass found and cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class PuzzleBaseBinding extends ViewDataBinding
{
    public final ImageView backButton;

    public final ImageView saveButton;

    public final PuzzleView puzzleView;

    public final StkRecycleView mergeList;

    public PuzzleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivSave, PuzzleView puzzleView, StkRelativeLayout rlEv1Container, StkRecycleView rvMerge)
    {
        // PuzzleMergeBinding passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.saveButton = ivSave;
        this.puzzleView = puzzleView;
        this.mergeList = rvMerge;
    }
}
