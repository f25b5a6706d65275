/*
 * Launches MainActivity under Robolectric with native graphics, then waits in two stages before
 * drawing anything: first for the tab strip to get its tabs, then for the tab list to have
 * children whose thumbnails have all loaded. Only then is the window's decor view drawn into an
 * ARGB bitmap of the same size and written out as a PNG, so the picture never shows empty tabs or
 * blank thumbnails.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import jfhh.dfyh.dgy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on its host (Robolectric): launches MainActivity and saves what the screen shows
 * to target/screen.png. Run with `mvn -o test -Dtest=AppStart`; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Returns true only if every attached child's ivImage has a drawable; with no children the
     * loop is skipped and it returns true, which is why the caller also checks that the child
     * count is above zero.
     */
    private static boolean thumbnailsShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.ivImage)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rvTab);
        // Both conditions are polled together because thumbnails arrive after the rows are
        // attached; waiting on the count alone would capture blank images.
        TestSupport.waitUntil(() -> list.getChildCount() > 0 && thumbnailsShown(list));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so setup() must have run a layout pass
        // first, or the width and height would be zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
