/*
 * Tests the tag grid screen. open() sets the tag's static hash id and title, builds the activity
 * and waits for its first page. The other screen tests reuse it, together with stored(),
 * tapCollect() and the item helper, to put icons into the collection and read them back from
 * SPUtil. The first test walks the paging states of the refresh layout, and the second checks that
 * collection marks are matched by read URL.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.IconFragmentTest.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import flc.ast.activity.*;
import holder.ClassifyDataHolder;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import jfhh.dfyh.dgy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class IconMoreActivityTest {

    /**
     * Generic type of the collection list as SPUtil stores it, used both to read that list and to
     * rewrite it.
     */
    static final Type TYPE = new TypeToken<List<StkResourceBean>>() {
    }.getType();

    static IconMoreActivity open() {
        // The static fields are set before the activity is built, so its creation loads this tag.
        IconMoreActivity.sHashId = "qlC0uPle7Av";
        IconMoreActivity.sTitle = "Couple";
        IconMoreActivity more = Robolectric.buildActivity(IconMoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.rvList);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        idle(1000);
        return more;
    }

    static List<String> stored() {
        List<String> urls = new ArrayList<>();
        // Gives an empty list when nothing has been stored yet, since beans is then null and the
        // loop does not run.
        List<StkResourceBean> beans = SPUtil.getObject(RuntimeEnvironment.getApplication(), TYPE);
        for (int i = 0; beans != null && i < beans.size(); i++) {
            urls.add(beans.get(i).getRead_url());
        }
        return urls;
    }

    static void tapCollect(RecyclerView list, int i) {
        tap(item(list, i).findViewById(R.id.ivCollection));
    }

    private static boolean marked(RecyclerView list, int i) {
        return item(list, i).findViewById(R.id.ivCollection).isSelected();
    }

    // Tag grid: title, first page, a failed load-more retried, load more until a short page, refresh, item tap.
    @Test
    public void pagesTheTagAndOpensTheViewerAtTheTappedItem() {
        IconMoreActivity more = open();
        RecyclerView list = more.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = more.findViewById(R.id.freshLayout);
        assertEquals("Couple icons", text(more.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(15, list.getAdapter().getItemCount());
        // Pointing the data source at a file that does not exist makes the next load-more fail;
        // clearing the property in finally keeps the failure from reaching later requests or
        // tests.
        System.setProperty("stk.api.data", "missing.json");
        try {
            assertTrue(refresh.autoLoadMore());
            waitUntil(() -> !refresh.isLoading());
        } finally {
            System.clearProperty("stk.api.data");
        }
        idle(1000);
        // A retried load-more now succeeds: 15 items plus a page of 5 gives 20. Since 5 is fewer
        // than a full page of 15, the layout stops offering more, so the next autoLoadMore returns
        // false.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        idle(1000);
        assertFalse(refresh.autoLoadMore());
        // Refresh drops the later pages and reloads only the first 15.
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        tap(item(list, 3));
        // From here the viewer is started for a result, unlike from the icons tab. It gets the
        // tapped position and the whole loaded page through the static index and the holder.
        assertEquals(QueryIconActivity.class.getName(), shadowOf(more).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(3, QueryIconActivity.sCurrentIndex);
        assertEquals(15, ClassifyDataHolder.INSTANCE.beanList.size());
    }

    // Collect icons: add, remove every copy by read URL, marks reloaded on return.
    @Test
    public void collectIconsAddAndRemoveByReadUrlAndReloadOnReturn() {
        IconMoreActivity more = open();
        RecyclerView list = more.findViewById(R.id.rvList);
        assertFalse(marked(list, 0));
        tapCollect(list, 0);
        tapCollect(list, 2);
        assertTrue(marked(list, 0));
        assertEquals(2, stored().size());
        assertTrue(stored().get(0).endsWith("c1.png?n=1"));

        // Overwriting the second stored entry with the first leaves two copies of item 0's URL and
        // none of item 2's, which the screen only notices when it reloads.
        List<StkResourceBean> copies = SPUtil.getObject(more, TYPE);
        copies.set(1, copies.get(0));
        SPUtil.putObject(more, copies, TYPE);
        tap(item(list, 4));
        // Returning from the viewer with a cancelled result still makes the grid reload its marks
        // from storage.
        shadowOf(more).receiveResult(shadowOf(more).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(marked(list, 0));
        assertFalse(marked(list, 2));
        // One tap removes every entry with item 0's read URL, so both copies go and the store ends
        // empty.
        tapCollect(list, 0);
        assertFalse(marked(list, 0));
        assertTrue(stored().isEmpty());
    }
}
