/*
 * Paging layout manager: a PagerSnapHelper snaps scrolling to whole pages, scroll calls record the
 * sign of the last movement, and child attach, detach and idle events become init, release and
 * select calls on pageListener.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import listener.ViewPagerPageListener;

/**
 * A linear layout manager that snaps one page a screen and reports pages to pageListener. A page
 * is released while it is still attached, so its child index is still valid for the listener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public ViewPagerPageListener pageListener;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Makes onInitComplete fire once, on the first child attach that finds a listener set.
     */
    private boolean mInitDone;
    /**
     * Last scroll distance; positive means the list moved forward.
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Both hooks are installed only when the manager joins a RecyclerView, so no events arrive
        // before that.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (!mInitDone && pageListener != null) {
            mInitDone = true;
            pageListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (pageListener != null) {
            // A zero or positive drift counts as forward; a view that detaches after a scroll of
            // -40 reports isNext false.
            pageListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageListener != null) {
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // Example: with 10 items, settling on position 9 reports isBottom true.
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested distance is recorded before scrolling, even if less is consumed; only its
        // sign is used.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
