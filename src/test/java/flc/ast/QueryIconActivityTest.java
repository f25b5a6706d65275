/*
 * Runs the icon viewer, opened from the tag grid, through collecting, preview, saving and going
 * back. It recreates the viewer once after setup, so every check applies to the recreated
 * instance. The collection is read through stored() and the toasts through latestToast().
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.IconFragmentTest.*;
import static flc.ast.IconMoreActivityTest.*;
import static flc.ast.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import flc.ast.activity.*;
import holder.ClassifyDataHolder;
import java.io.File;
import jfhh.dfyh.dgy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QueryIconActivityTest {

    // Viewer (also after recreation): pages from the tapped item, collect toggle per page, preview, save, back.
    @Test
    public void viewerCollectsPreviewsSavesAndGoesBack() {
        IconMoreActivity more = open();
        tap(item(more.findViewById(R.id.rvList), 1));
        ActivityController<QueryIconActivity> controller = Robolectric.buildActivity(QueryIconActivity.class,
                shadowOf(more).getNextStartedActivityForResult().intent).setup().recreate();
        QueryIconActivity query = controller.get();
        ViewPager pager = query.findViewById(R.id.viewPager);
        View collect = query.findViewById(R.id.ivCollection);
        // All 15 loaded icons become pages, and the pager starts on the tapped position 1.
        assertEquals(15, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertFalse(collect.isSelected());
        tap(collect);
        assertEquals("Added to collection", latestToast());
        String url = stored().get(0);
        assertTrue(url.endsWith("c2.png?n=2"));
        // The collect icon follows the shown page: page 2 was never collected, while page 1 was.
        pager.setCurrentItem(2);
        assertFalse(collect.isSelected());
        pager.setCurrentItem(1);
        assertTrue(collect.isSelected());
        tap(collect);
        assertFalse(collect.isSelected());
        assertEquals("Removed from collection", latestToast());
        assertTrue(stored().isEmpty());

        tap(query.findViewById(R.id.ivPreview));
        IconPreviewActivity shown = Robolectric.buildActivity(IconPreviewActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().get();
        ImageView big = shown.findViewById(R.id.ivIcon1);
        ImageView small = shown.findViewById(R.id.ivIcon2);
        waitUntil(() -> big.getDrawable() != null && small.getDrawable() != null);
        // Preview receives the URL of the shown page, the one collected above.
        assertEquals(url, IconPreviewActivity.sIconUrl);

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        tap(query.findViewById(R.id.ivSave));
        // Without media permissions the save tap starts an activity, the permission request, and
        // writes nothing to Downloads.
        assertNotNull(shadowOf(query).getNextStartedActivity());
        assertTrue(downloads.list() == null || downloads.list().length == 0);
        shadowOf(query.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(query.findViewById(R.id.ivSave));
        // Saving runs off the main thread, so the test waits for the final toast; the progress
        // dialog's last message reads 100%.
        waitUntil(() -> "Saved to gallery".equals(latestToast()));
        assertEquals("Saving 100%", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        File[] saved = downloads.listFiles();
        assertEquals(1, saved.length);
        // The saved file must be a full copy: its length equals that of the local file named by
        // the icon URL's path.
        assertEquals(new File(Uri.parse(url).getPath()).length(), saved[0].length());

        tap(query.findViewById(R.id.ivBack));
        assertTrue(query.isFinishing());
        controller.destroy();
        // Destroying the viewer releases the shared bean list, leaving the holder's list null.
        assertNull(ClassifyDataHolder.INSTANCE.beanList);
    }
}
