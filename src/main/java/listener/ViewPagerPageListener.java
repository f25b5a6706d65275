/*
 * Callback contract through which ViewPagerLayoutManager reports paging events to its owner.
 */
package listener;

/**
 * Told by ViewPagerLayoutManager when its first page is laid out, when a page settles on screen
 * and when a page leaves it.
 */
public interface ViewPagerPageListener {

    /**
     * Called at most once per layout manager, on the first child attach after the listener is set.
     */
    void onInitComplete();

    /**
     * @param isNext   true when the list moved forward, so the page left at the top
     * @param position adapter position of the page that left
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * @param isBottom true for the last page
     */
    void onPageSelected(int position, boolean isBottom);
}
