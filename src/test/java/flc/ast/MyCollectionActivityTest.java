/*
 * Follows the collection screen from empty to three saved icons and back to empty. It fills the
 * store through the tag grid's collect buttons, opens the viewer from the collection and
 * un-collects there, then uses the delete button's dialog first to cancel and then to clear.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.IconFragmentTest.*;
import static flc.ast.IconMoreActivityTest.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.activity.*;
import holder.ClassifyDataHolder;
import jfhh.dfyh.dgy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    // Collection: empty picture and toast, grid, viewer round trip, delete dialog cancel and confirm.
    @Test
    public void collectionListsOpensReloadsAndClears() {
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ivNotData).getVisibility());
        tap(mine.findViewById(R.id.ivDelete));
        // With nothing stored, the delete button answers with a toast.
        assertEquals("Nothing to delete", latestToast());

        RecyclerView more = open().findViewById(R.id.rvList);
        for (int i = 0; i < 3; i++) {
            tapCollect(more, i);
        }
        // The screen is rebuilt so that it reads the three entries just stored.
        mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        View empty = mine.findViewById(R.id.ivNotData);
        RecyclerView list = mine.findViewById(R.id.rvList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, empty.getVisibility());

        tap(item(list, 1));
        ShadowActivity.IntentForResult next = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(1, QueryIconActivity.sCurrentIndex);
        assertEquals(3, ClassifyDataHolder.INSTANCE.beanList.size());
        // The viewer is built from the same intent. Item 1 is already collected, so its collect
        // tap removes it, and the cancelled result makes the collection reload to 2 items.
        QueryIconActivity query = Robolectric.buildActivity(QueryIconActivity.class, next.intent).setup().get();
        tap(query.findViewById(R.id.ivCollection));
        shadowOf(mine).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, list.getAdapter().getItemCount());

        tap(mine.findViewById(R.id.ivDelete));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps both entries.
        tap(ask.findViewById(R.id.ivCancel));
        assertFalse(ask.isShowing());
        assertEquals(2, stored().size());

        tap(mine.findViewById(R.id.ivDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        assertEquals("Collection cleared", latestToast());
        assertTrue(stored().isEmpty());
        // Clearing hides the grid and shows the empty picture again.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
