/*
 * Drives two screens. ClassifyListActivity is a two-column staggered grid with pull-to-refresh and
 * load-more. DynamicListActivity shows full-height video pages for one list of beans. Both read
 * static state that must be set before the activity is built: ClassifyListActivity.sTitle,
 * DynamicListActivity.sCurrentIndex and ClassifyDataHolder.INSTANCE.beanList, each after
 * TestSupport.freshApp. Setting the stk.api.data system property to a file that does not exist
 * makes a load fail with a toast naming that file. Helpers poll with waitUntil, or idle the main
 * looper, until the asynchronous loads and scrolls settle.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import app.adapter.VideoClassifyAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.activity.*;
import holder.ClassifyDataHolder;
import jfhh.dfyh.dgy.R;
import stark.common.bean.StkResourceBean;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClassifyListActivityTest {
    /**
     * Made absolute so that its file URI works as a read URL from any working directory. Its bytes
     * are also the reference for the downloaded copy.
     */
    private static final File V1 = new File("stubs/data/media/v1.mp4").getAbsoluteFile();
    /**
     * The two media permissions that the save button asks for.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private ClassifyListActivity classify;
    private RecyclerView list;
    private VideoClassifyAdapter adapter;
    private SmartRefreshLayout refresh;
    private DynamicListActivity activity;
    private RecyclerView pages;

    private void openClassify() {
        TestSupport.freshApp();
        ClassifyListActivity.sTitle = "Newest";
        classify = Robolectric.buildActivity(ClassifyListActivity.class).setup().get();
        list = classify.findViewById(R.id.rvList);
        adapter = (VideoClassifyAdapter) list.getAdapter();
        refresh = classify.findViewById(R.id.freshLayout);
        // The first page holds 20 items. Waiting for the refresh to end as well keeps a later
        // autoRefresh or autoLoadMore call from being refused while a load is still running.
        waitUntil(() -> adapter.getData().size() == 20 && !refresh.isRefreshing());
    }

    /**
     * Reads the fixed height the adapter sets on the child's image, which is how the alternating
     * heights are checked.
     */
    private int height(int child) {
        return list.getChildAt(child).findViewById(R.id.ivImage).getLayoutParams().height;
    }

    private void open(String... urls) {
        TestSupport.freshApp();
        List<StkResourceBean> beans = new ArrayList<>();
        for (String url : urls) {
            // A JSON object with only read_url gives a bean whose other fields keep their
            // defaults.
            beans.add(new Gson().fromJson("{\"read_url\":\"" + url + "\"}", StkResourceBean.class));
        }
        ClassifyDataHolder.INSTANCE.beanList = beans;
        // Opens on the first page. The holder list must be set before show builds the activity,
        // which takes the list from it.
        DynamicListActivity.sCurrentIndex = 0;
        show(null);
    }

    /**
     * The intent is null when opened directly, or the one ClassifyListActivity started after a
     * tap. The short idle lets the first page attach and start playing.
     */
    private void show(Intent intent) {
        activity = Robolectric.buildActivity(DynamicListActivity.class, intent).setup().get();
        pages = activity.findViewById(R.id.rvVideo);
        idle(100);
    }

    private View page(int id) {
        return pages.getChildAt(0).findViewById(id);
    }

    /**
     * Always checks the first attached child of the pager, which is the page on screen once a
     * scroll has settled.
     */
    private boolean playing() {
        return ((StandardGSYVideoPlayer) page(R.id.detail_player)).isInPlayingState();
    }

    /**
     * Keeps the current page's player before scrolling. After the smooth scroll and a long idle
     * for it to finish, the new first child must be at the given position and playing, and the
     * player it replaced must have stopped. For example, scroll(pages.getHeight(), 2) from
     * position 1 moves one full page down to position 2.
     */
    private void scroll(int dy, int position) {
        StandardGSYVideoPlayer left = (StandardGSYVideoPlayer) page(R.id.detail_player);
        pages.smoothScrollBy(0, dy);
        idle(2000);
        assertEquals(position, pages.getChildAdapterPosition(pages.getChildAt(0)));
        assertTrue(playing() && !left.isInPlayingState());
    }

    /**
     * Returns visibility values in the order of the ids: 0 is VISIBLE and 8 is GONE.
     */
    private List<Integer> shown(int... ids) {
        List<Integer> visibility = new ArrayList<>();
        for (int id : ids) {
            visibility.add(activity.findViewById(id).getVisibility());
        }
        return visibility;
    }

    // Title, page 1 in a two-column grid of alternating heights, a failed load-more retried, load-more to a short page, refresh.
    @Test
    public void classifyPagesLoadMoreToTheEndAndRefresh() {
        openClassify();
        assertEquals("Newest", ((TextView) classify.findViewById(R.id.tvTitle)).getText());
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first two cells differ in height, 322 dp and 251 dp, which gives the staggered grid
        // its alternating look.
        assertEquals(SizeUtils.dp2px(322), height(0));
        assertEquals(SizeUtils.dp2px(251), height(1));
        // Cleared in finally so that a failing assertion cannot leave the missing data file in
        // place for later loads.
        System.setProperty("stk.api.data", "missing.json");
        try {
            assertTrue(refresh.autoLoadMore());
            waitUntil(() -> latestToast() != null && !refresh.isLoading());
        } finally {
            System.clearProperty("stk.api.data");
        }
        // Lets the layout finish its previous load before the next autoLoadMore, so that the call
        // is accepted.
        idle(1000);
        assertTrue(refresh.autoLoadMore());
        // 25 means the second page added only 5 items to the 20 already there. A short page marks
        // the end of the data.
        waitUntil(() -> adapter.getData().size() == 25 && !refresh.isLoading());
        idle(1000);
        // After the short page there is nothing more to load, so autoLoadMore returns false. A
        // refresh below goes back to one page of 20.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> adapter.getData().size() == 20 && !refresh.isRefreshing());
    }

    // A failure toasts; a tap opens the videos there: the page shown plays, the one left is released.
    @Test
    public void failureThenTapOpensPlayingPages() {
        openClassify();
        System.setProperty("stk.api.data", "missing.json");
        try {
            assertTrue(refresh.autoRefresh());
            waitUntil(() -> latestToast() != null);
        } finally {
            System.clearProperty("stk.api.data");
        }
        assertTrue(latestToast().contains("missing.json"));
        // Taps the grid's second cell, adapter position 1, which should open the video pages at
        // that index.
        tap(list.getChildAt(1));
        // The adapter's own list object, not a copy, is handed to the next screen through the
        // holder.
        assertSame(adapter.getData(), ClassifyDataHolder.INSTANCE.beanList);
        show(shadowOf(classify).getNextStartedActivity());
        // DynamicListActivity clears the holder once it has taken the list.
        assertNull(ClassifyDataHolder.INSTANCE.beanList);
        assertEquals(Arrays.asList(8, 0), shown(R.id.ivNoData, R.id.flDynamic));
        assertEquals(1, pages.getChildAdapterPosition(pages.getChildAt(0)));
        assertTrue(playing());
        // One page down to position 2 and then one page back up to 1. Each time the page shown
        // plays and the page left behind stops.
        scroll(pages.getHeight(), 2);
        scroll(-pages.getHeight(), 1);
    }

    // The guide closes; preview swaps controls for the lock and back; offline shows only no-data.
    @Test
    public void guidePreviewLockAndOffline() {
        // An empty read URL is enough here. The first open shows the guide dialog, and ivKnown
        // closes it.
        open("");
        Dialog guide = ShadowDialog.getLatestDialog();
        tap(guide.findViewById(R.id.ivKnown));
        assertFalse(guide.isShowing());
        tap(page(R.id.ivPreview));
        // In preview only the lock is shown (0), and the bottom bar and back button are GONE (8).
        // Tapping the lock restores them.
        assertEquals(Arrays.asList(0, 8, 8), shown(R.id.ivLock, R.id.llBottom, R.id.ivBack));
        tap(page(R.id.ivLock));
        assertEquals(Arrays.asList(8, 0, 0), shown(R.id.ivLock, R.id.llBottom, R.id.ivBack));
        // A null active network puts the device offline, so the next open shows only the no-data
        // picture.
        shadowOf((ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("");
        assertEquals(Arrays.asList(0, 8), shown(R.id.ivNoData, R.id.flDynamic));
    }

    // Save asks for the media permission, then downloads publicly with percentage and toast.
    @Test
    public void saveAsksPermissionThenDownloads() throws Exception {
        // Concatenating with an empty string turns the URI into the read URL string.
        open(V1.toURI() + "");
        tap(page(R.id.ivSave));
        // Answers the media permission request with a grant. The download then runs and ends with
        // a toast.
        ShootActivityTest.answer(MEDIA, true);
        waitUntil(() -> latestToast() != null);
        assertEquals(activity.getString(R.string.download_success), latestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        // The progress dialog's message is the saving text followed by the percentage, and the
        // last update leaves it at 100%.
        assertEquals(activity.getString(R.string.saving_text) + "100%",
                ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // The first file in the public Downloads directory must hold exactly the source video's
        // bytes.
        assertArrayEquals(Files.readAllBytes(V1.toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    // A page that can't play toasts; no read URL saves nothing; a failed download toasts.
    @Test
    public void unplayablePageToastsNoUrlSavesNothingAndFailureToasts() throws Exception {
        // Granting the permissions up front means save goes straight to the download, with no
        // permission request.
        shadowOf(getApplication()).grantPermissions(MEDIA);
        open("");
        // Clears the toasts from opening so that any toast the save produces is the only one seen.
        ShadowToast.reset();
        tap(page(R.id.ivSave));
        // About 400 ms of sleeping and idling, since waitUntil cannot wait for something that must
        // never happen. No toast may appear by the end.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertNull(latestToast());
        // A file URL that does not exist makes the page toast a load failure as soon as it opens,
        // and leaves the player stopped.
        open("file:///missing.mp4");
        assertEquals(activity.getString(R.string.video_loading_failure_text), latestToast());
        assertFalse(playing());
        ShadowToast.reset();
        tap(page(R.id.ivSave));
        waitUntil(() -> latestToast() != null);
        assertEquals(activity.getString(R.string.download_fail), latestToast());
    }
}
