/*
 * Drives the icons tab of MainActivity under Robolectric. It switches to the tab and waits for the
 * category tiles and group rows to load, then checks their titles, pictures and grid shape. It
 * then taps a grid item, a group's more button, a tile and the collection button, and checks which
 * screen each tap starts and the static fields set before it. The item and text helpers are
 * statically imported by the other screen tests, so they share this behaviour.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.activity.*;
import holder.ClassifyDataHolder;
import jfhh.dfyh.dgy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconFragmentTest {

    /**
     * Measures and lays out the list at 6000 by 6000 pixels so the positions the tests read have
     * bound view holders; without a layout pass findViewHolderForAdapterPosition gives null and
     * this line throws.
     */
    static View item(RecyclerView list, int i) {
        int size = View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 6000, 6000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call checks and
     * consumes exactly one start, in the order the taps made them.
     */
    private static void assertOpened(Activity a, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // Icons tab: category tiles, group rows, and the screens their taps open.
    @Test
    public void iconsTabShowsCategoriesAndGroupsAndOpensTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ivIcon));
        RecyclerView tiles = main.findViewById(R.id.rvIconClassify);
        RecyclerView groups = main.findViewById(R.id.rvList);
        // Both lists fill from background loading, so the looper is run until each adapter holds
        // items.
        waitUntil(() -> tiles.getAdapter().getItemCount() > 0 && groups.getAdapter().getItemCount() > 0);
        assertEquals(4, tiles.getAdapter().getItemCount());
        String[] names = {"Couple", "Girls", "Boys", "Anime"};
        int[] pics = {R.drawable.aaqinglv, R.drawable.aanvsheng, R.drawable.aanansheng, R.drawable.aadongman};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(item(tiles, i), R.id.tvTitle));
            ImageView pic = item(tiles, i).findViewById(R.id.ivImage);
            assertEquals(pics[i], shadowOf(pic.getDrawable()).getCreatedFromResId());
        }
        assertEquals(3, groups.getAdapter().getItemCount());
        View row = item(groups, 1);
        assertEquals("Cool", text(row, R.id.tvTitle));
        RecyclerView grid = row.findViewById(R.id.rvList);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getAdapter().getItemCount());

        // Tapping the fifth icon (position 4) of the six-item group records index 4 and hands the
        // group's six beans to the holder before the viewer opens.
        tap(item(grid, 4));
        assertOpened(main, QueryIconActivity.class);
        assertEquals(4, QueryIconActivity.sCurrentIndex);
        assertEquals(6, ClassifyDataHolder.INSTANCE.beanList.size());

        // The more button and the tiles open the same screen, told apart only by the hash id and
        // title set on it.
        tap(row.findViewById(R.id.ivMore));
        assertOpened(main, IconMoreActivity.class);
        assertEquals("cOOl6grP2bb", IconMoreActivity.sHashId);
        assertEquals("Cool", IconMoreActivity.sTitle);

        tap(item(tiles, 2));
        assertOpened(main, IconMoreActivity.class);
        assertEquals("bY4nanShq9k", IconMoreActivity.sHashId);
        assertEquals("Boys", IconMoreActivity.sTitle);

        tap(main.findViewById(R.id.ivCollection));
        assertOpened(main, MyCollectionActivity.class);
    }
}
