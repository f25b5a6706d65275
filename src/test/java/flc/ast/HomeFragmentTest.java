/*
 * Checks the home screen's entries and its tab pages inside MainActivity. Each entry tap must
 * start the right activity, and shared static state must be set before the tap returns:
 * ClassifyListActivity.sTitle for the list entries, and for a tapped wallpaper, the adapter's own
 * list in ClassifyDataHolder with DynamicListActivity.sCurrentIndex at the tapped position.
 * Started intents are taken one at a time from the ShadowActivity queue.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.DynamicListActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.ShootActivity;

import holder.ClassifyDataHolder;

import jfhh.dfyh.dgy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.adapter.WallpaperAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Takes the next started intent off the shadow's queue, so each call checks exactly one tap.
     * If nothing started, the intent is null and the call throws.
     */
    private static String startedActivity(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void entriesOpenShootAndClassifiedListsWithTheirTitles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        TestSupport.tap(activity.findViewById(R.id.ivCamera));
        assertEquals(ShootActivity.class.getName(), startedActivity(shadow));

        // Parallel arrays: the entry at index i must set the title string at index i.
        int[] entries = {R.id.ivRecentlyNew, R.id.ivGoods, R.id.ivGuess};
        int[] titles = {R.string.home_newest, R.string.home_popular, R.string.home_guess};
        for (int i = 0; i < entries.length; i++) {
            TestSupport.tap(activity.findViewById(entries[i]));
            assertEquals(ClassifyListActivity.class.getName(), startedActivity(shadow));
            // The title reaches ClassifyListActivity through a static field, not through the
            // intent.
            assertEquals(activity.getString(titles[i]), ClassifyListActivity.sTitle);
        }
    }

    @Test
    public void tabPageListsItsTagAndOpensTheVideoListAtTheTappedItem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        // The tab names come from the loaded data, and the first one is "Nature".
        assertEquals(3, tabs.getTabCount());
        assertEquals("Nature", tabs.getTabAt(0).getText().toString());

        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = pager.findViewById(R.id.rvTab);
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        TestSupport.waitUntil(() -> adapter.getData().size() > 0);
        assertEquals(8, adapter.getData().size());

        // An exact 1080 x 1920 measure and layout makes the RecyclerView bind holders, so position
        // 2 has an item view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TestSupport.tap(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(DynamicListActivity.class.getName(), startedActivity(shadowOf(activity)));
        // The adapter's list object itself is shared through the holder, and the start index is
        // the tapped position, 2.
        assertSame(adapter.getData(), ClassifyDataHolder.INSTANCE.beanList);
        assertEquals(2, DynamicListActivity.sCurrentIndex);
        // The bean at that index carries an .mp4 read URL for the video page to play.
        assertTrue(adapter.getData().get(2).getRead_url().contains(".mp4"));
    }
}
