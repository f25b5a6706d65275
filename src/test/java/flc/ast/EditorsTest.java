/*
 * Covers the photo album picker and five picture editors (sticker, filter, text, paint and merge).
 * Legacy graphics is the default, so ShadowCanvas records draw calls and they can be read back.
 * The merge test switches to native graphics to read real pixels. pic writes solid PNGs into the
 * public Pictures directory, album sets ChooseAlbumActivity's static entry type and permission
 * flag before building it, and open picks items and confirms, then builds the editor from the
 * intent that was started. Saving goes through the Album provider registered under the "media"
 * authority: each insert hands back a URI whose output stream is captured in Album.out, and
 * assertSaved decodes those bytes.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.latestToast;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.imgedit.view.CustomPaintView;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicFontActivity;
import flc.ast.activity.PicMergeActivity;
import flc.ast.activity.PicPaintBrushActivity;
import flc.ast.activity.PicStickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jfhh.dfyh.dgy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditorsTest {

    /**
     * Provider for the "media" authority. Inserts receive a captured stream, and queries answer
     * with a single row.
     */
    public static class Album extends ContentProvider {
        /**
         * Static and replaced on every insert, so it holds only the most recent save's bytes.
         */
        static ByteArrayOutputStream out;
        /**
         * When true, insert returns null. The merge test expects this to end in the save-failure
         * toast.
         */
        static boolean refuse;

        public Uri insert(Uri uri, ContentValues values) {
            // The row URI is the insert URI with "1" appended. Its output stream is registered
            // even when refuse is set, and the null return is what signals failure.
            uri = Uri.withAppendedPath(uri, "1");
            shadowOf(getContext().getContentResolver()).registerOutputStream(uri, out = new ByteArrayOutputStream());
            return refuse ? null : uri;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The row holds one value, so this suits only a projection of exactly one column.
            // MatrixCursor rejects a row whose length differs from its column count.
            MatrixCursor cursor = new MatrixCursor(p);
            cursor.addRow(new Object[]{getContext().getCacheDir()});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    }

    /**
     * Statics such as Album.refuse outlive a single test, so they are reset, and the provider is
     * registered again for each test's fresh app.
     */
    @Before
    public void setUp() {
        TestSupport.freshApp();
        Robolectric.setupContentProvider(Album.class, "media");
        Album.refuse = false;
    }

    private static void pic(String name) throws IOException {
        pic(name, Color.RED);
    }

    /**
     * Writes a 40 x 30 picture of one colour. mkdirs is needed because the public Pictures
     * directory may not exist yet.
     */
    private static void pic(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        }
    }

    /**
     * Both statics are read when the activity is created, so they must be set before
     * buildActivity.
     */
    private static ChooseAlbumActivity album(int type, boolean permission) {
        ChooseAlbumActivity.sEnterType = type;
        ChooseAlbumActivity.sHasPermission = permission;
        return Robolectric.buildActivity(ChooseAlbumActivity.class).setup().get();
    }

    /**
     * Waits until the list has bound a holder at that adapter position, then returns its item view
     * for tapping or inspection.
     */
    private static View item(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        waitUntil(() -> view.findViewHolderForAdapterPosition(position) != null);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * An item counts as checked when its ivRr view is selected.
     */
    private static boolean checked(Activity a, int position) {
        return item(a, R.id.rvPhoneAlbum, position).findViewById(R.id.ivRr).isSelected();
    }

    private static String path(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rvPhoneAlbum);
        return ((AlbumAdapter) list.getAdapter()).getItem(position).getPath();
    }

    /**
     * Always writes a.png first. It then taps the first picks album items, confirms, checks which
     * editor class the intent targets, and builds that editor from the same intent.
     */
    private static <T extends Activity> T open(Class<T> editor, int type, int picks) throws IOException {
        pic("a.png");
        ChooseAlbumActivity a = album(type, true);
        for (int i = 0; i < picks; i++) {
            tap(item(a, R.id.rvPhoneAlbum, i));
        }
        tap(a.findViewById(R.id.ivPhoneConfirm));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    /**
     * Pictures load asynchronously, so this polls until the image view has a drawable.
     */
    private static ImageView picture(Activity e, int id) {
        ImageView picture = e.findViewById(id);
        waitUntil(() -> picture.getDrawable() != null);
        return picture;
    }

    /**
     * The off item only has to be not VISIBLE, so either INVISIBLE or GONE passes.
     */
    private static void assertMarked(Activity e, int list, int mark, int on, int off) {
        idle(100);
        assertEquals(View.VISIBLE, item(e, list, on).findViewById(mark).getVisibility());
        assertTrue(item(e, list, off).findViewById(mark).getVisibility() != View.VISIBLE);
    }

    /**
     * Draws the view into a canvas the size of its layout. The view must already be laid out,
     * since createBitmap rejects a zero width or height.
     */
    private static ShadowCanvas drawn(Activity e, int id) {
        View view = e.findViewById(id);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /**
     * Waits for the exact toast for the given string id, not just any toast.
     */
    private static void save(Activity e, int button, int toast) {
        tap(e.findViewById(button));
        waitUntil(() -> e.getString(toast).equals(latestToast()));
    }

    private static Bitmap assertSaved(Activity e, int button, int area) {
        save(e, button, R.string.save_success);
        // JPEG data starts with the bytes FF D8, so a second byte of 0xD8 shows the save was
        // written as JPEG.
        assertEquals((byte) 0xD8, Album.out.toByteArray()[1]);
        Bitmap saved = BitmapFactory.decodeByteArray(Album.out.toByteArray(), 0, Album.out.size());
        // The saved picture must match the on-screen area view's size, pixel for pixel.
        assertEquals(e.findViewById(area).getWidth(), saved.getWidth());
        assertEquals(e.findViewById(area).getHeight(), saved.getHeight());
        return saved;
    }

    /** The colours at the centres of a 2 x 2 grid, each channel rounded to 0 or 255. */
    private static Set<Integer> cells(Bitmap bitmap) {
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            // The sample points are at a quarter and three quarters of each side. For a 40 x 30
            // bitmap, i = 0 samples (10, 7), i = 1 samples (30, 7), i = 2 samples (10, 22) and i =
            // 3 samples (30, 22).
            int p = bitmap.getPixel(bitmap.getWidth() * (1 + i % 2 * 2) / 4, bitmap.getHeight() * (1 + i / 2 * 2) / 4);
            // Integer division maps channel values 0–127 to 0 and 128–255 to 255, so slightly
            // blended pixels still match pure red, green, blue or white.
            colours.add(Color.rgb(Color.red(p) / 128 * 255, Color.green(p) / 128 * 255, Color.blue(p) / 128 * 255));
        }
        return colours;
    }

    // Edit entries: a denied permission stays, a granted one opens the album with the entry's type.
    @Test
    public void entriesOpenTheAlbumWithTheirTypeOnlyWhenPermitted() {
        ChooseAlbumActivity.sHasPermission = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // Switches to the edit page, where the editor entries live.
        tap(main.findViewById(R.id.ivEdit));

        tap(main.findViewById(R.id.ivFilter));
        // The permission request starts an intent that is built here as UtilsTransActivity, and
        // that shows a dialog. Its negative button declines, after which no album may start.
        Robolectric.buildActivity(UtilsTransActivity.class, shadow.getNextStartedActivity()).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertNull(shadow.getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        int[] entries = {R.id.ivFilter, R.id.ivSticker, R.id.ivMerger, R.id.ivFont, R.id.ivPaint};
        // The entry type each button hands to the album, in the same order as the entries array.
        // The editor tests pass the same numbers to open.
        int[] types = {3, 2, 1, 4, 5};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            assertEquals(ChooseAlbumActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertEquals(types[i], ChooseAlbumActivity.sEnterType);
            assertTrue(ChooseAlbumActivity.sHasPermission);
        }
    }

    // Album: no-data picture without pictures, no-permission picture without permission.
    @Test
    public void albumShowsNoDataAndNoPermissionPictures() throws IOException {
        // With the permission but no pictures, the album shows the no-data picture.
        ImageView empty = album(2, true).findViewById(R.id.ivNotData);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.zanwushuju, shadowOf(empty.getDrawable()).getCreatedFromResId());
        pic("a.png");
        // Now there is a picture but no permission. The album shows the no-permission picture
        // instead and hides the list.
        ChooseAlbumActivity a = album(2, false);
        ImageView denied = a.findViewById(R.id.ivNotData);
        waitUntil(() -> denied.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.aawuquanxian, shadowOf(denied.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.findViewById(R.id.rvPhoneAlbum).getVisibility());
    }

    // Album for merge: two to nine checked, unchecking removes, confirm hands the paths on.
    @Test
    public void albumMergeChecksTwoToNinePictures() throws IOException {
        for (int i = 0; i < 10; i++) {
            pic("p" + i + ".png");
        }
        ChooseAlbumActivity a = album(1, true);
        View confirm = a.findViewById(R.id.ivPhoneConfirm);
        tap(item(a, R.id.rvPhoneAlbum, 0));
        tap(confirm);
        // A single check is refused with the least-two toast, and nothing starts.
        assertEquals(a.getString(R.string.least_two_pic), latestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Positions 1 to 9 are tapped, but position 9 would be the tenth check. It is refused with
        // the nine-limit toast, leaving 0 to 8 checked.
        for (int i = 1; i < 10; i++) {
            tap(item(a, R.id.rvPhoneAlbum, i));
        }
        assertEquals(a.getString(R.string.nine_video), latestToast());
        // Unchecking position 4 leaves eight checked: 0–3 and 5–8.
        tap(item(a, R.id.rvPhoneAlbum, 4));
        assertFalse(checked(a, 4));
        tap(confirm);
        List<String> expected = new ArrayList<>();
        // The paths extra keeps album order with the unchecked item removed.
        for (int i : new int[]{0, 1, 2, 3, 5, 6, 7, 8}) {
            expected.add(path(a, i));
        }
        assertEquals(expected, shadowOf(a).getNextStartedActivity().getStringArrayListExtra("paths"));
    }

    // Album for one editor: confirm needs a pick, a tap moves the check, confirm opens it.
    @Test
    public void albumSinglePickMovesTheCheck() throws IOException {
        pic("a.png");
        pic("b.png");
        ChooseAlbumActivity a = album(3, true);
        View confirm = a.findViewById(R.id.ivPhoneConfirm);
        tap(confirm);
        assertEquals(a.getString(R.string.please_choose_photo), latestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(item(a, R.id.rvPhoneAlbum, 0));
        // In single-pick mode a second tap moves the check from item 0 to item 1 instead of adding
        // another.
        tap(item(a, R.id.rvPhoneAlbum, 1));
        assertTrue(!checked(a, 0) && checked(a, 1));
        tap(confirm);
        assertEquals(PicFilterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The filter editor gets its picture through a static path, not through the intent.
        assertEquals(path(a, 1), PicFilterActivity.sEnhancePath);
    }

    // Sticker: each tap adds that sticker; save captures the picture area.
    @Test
    public void stickerTapsAddStickersAndSaveCapturesThePicture() throws IOException {
        PicStickerActivity e = open(PicStickerActivity.class, 2, 1);
        picture(e, R.id.ivStickerBg);
        assertEquals(8, ((RecyclerView) e.findViewById(R.id.rvSticker)).getAdapter().getItemCount());
        tap(item(e, R.id.rvSticker, 0));
        tap(item(e, R.id.rvSticker, 0));
        tap(item(e, R.id.rvSticker, 3));
        // Splitting on a text that occurs n times, not at the very end, gives n + 1 parts. So 3
        // parts means sticker1 was drawn twice, and 2 parts means sticker4 was drawn once.
        String drawn = drawn(e, R.id.stickerView).getDescription();
        assertEquals(3, drawn.split("drawable/sticker1 at").length);
        assertEquals(2, drawn.split("drawable/sticker4 at").length);
        // The save captures rlCapture, which holds both the background picture and the stickers.
        assertSaved(e, R.id.ivSave, R.id.rlCapture);
    }

    // Filter: the chosen filter is highlighted and applied; save stores the picture.
    @Test
    public void filterHighlightsAndAppliesTheChosenFilter() throws IOException {
        PicFilterActivity e = open(PicFilterActivity.class, 3, 1);
        ImageView picture = picture(e, R.id.ivFilterImage);
        // Position 2 of the filter list is the B&W filter.
        View blackAndWhite = item(e, R.id.rvFilter, 2);
        assertEquals("B&W", ((TextView) blackAndWhite.findViewById(R.id.tvFilterName)).getText().toString());
        tap(blackAndWhite);
        assertMarked(e, R.id.rvFilter, R.id.ivFilterSelector, 2, 0);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) picture.getColorFilter()).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        // The ColorMatrix array is 4 x 5 in row-major order. m[0] and m[1] are the red output's
        // weights for red and green input, and m[5] and m[6] are the green output's weights. Equal
        // weights mean both channels come out the same, which is greyscale.
        assertTrue(m[0] > 0 && m[0] == m[5] && m[1] == m[6]);
        assertSaved(e, R.id.ivSave, R.id.ivFilterImage);
    }

    // Text: confirm puts the text on in the picked colour; save stores it.
    @Test
    public void fontPutsTheTextInThePickedColour() throws IOException {
        PicFontActivity e = open(PicFontActivity.class, 4, 1);
        picture(e, R.id.ivImage);
        // Before any tap, colour 0 is marked and colour 5 is not.
        assertMarked(e, R.id.rvCharacterColor, R.id.ivColorSelector, 0, 5);
        ((EditText) e.findViewById(R.id.etAddText)).setText("Hello");
        tap(item(e, R.id.rvCharacterColor, 5));
        assertMarked(e, R.id.rvCharacterColor, R.id.ivColorSelector, 5, 0);
        tap(e.findViewById(R.id.ivFontConfirm));
        ShadowCanvas text = drawn(e, R.id.txtStickerView);
        assertEquals("Hello", text.getDrawnTextEvent(0).text);
        // The text is drawn with colour 5 of the list, #266FA6, not the default.
        assertEquals(Color.parseColor("#266FA6"), text.getDrawnTextEvent(0).paint.getColor());
        assertSaved(e, R.id.ivSave, R.id.rlImage);
    }

    // Paint: palette highlight and pen colour, width 5 + 2 x progress for the tool in use, eraser.
    @Test
    public void paintPaletteWidthAndEraser() throws IOException {
        PicPaintBrushActivity e = open(PicPaintBrushActivity.class, 5, 1);
        picture(e, R.id.ivPicPaintBrushImage);
        CustomPaintView canvas = e.findViewById(R.id.customPaintView);
        Paint pen = canvas.getPaint();
        SeekBar width = e.findViewById(R.id.sbPicPaintBrush);
        View eraser = e.findViewById(R.id.ivEraser);
        assertEquals(16, ((RecyclerView) e.findViewById(R.id.rvPicPaintBrush)).getAdapter().getItemCount());
        // The palette has 16 colours. Position 1, #FFADAD, starts selected and sets the pen.
        assertMarked(e, R.id.rvPicPaintBrush, R.id.ivPicPaintSelector, 1, 3);
        assertEquals(Color.parseColor("#FFADAD"), pen.getColor());
        tap(item(e, R.id.rvPicPaintBrush, 3));
        assertMarked(e, R.id.rvPicPaintBrush, R.id.ivPicPaintSelector, 3, 1);
        assertEquals(Color.parseColor("#266FA6"), pen.getColor());
        width.setProgress(20);
        // Width is 5 + 2 x progress, so a progress of 20 gives 45.
        assertEquals(45f, pen.getStrokeWidth(), 0f);

        // The eraser puts a separate paint with a transfer mode on the canvas. Width changes then
        // go to that paint, so the pen keeps 45 while the eraser drops to 5.
        tap(eraser);
        assertTrue(eraser.isSelected());
        assertNotNull(canvas.getPaint().getXfermode());
        width.setProgress(0);
        assertEquals(5f, canvas.getPaint().getStrokeWidth(), 0f);
        assertEquals(45f, pen.getStrokeWidth(), 0f);
        tap(eraser);
        assertFalse(eraser.isSelected());
        // Turning the eraser off puts back the same pen object, not a copy.
        assertEquals(pen, canvas.getPaint());
        assertSaved(e, R.id.ivPicPaintBrushConfirm, R.id.flPaint);
    }

    // Merge: three pictures share a 2 x 2 puzzle on white; save stores it or reports a refused save.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mergeLaysOutTheChosenPictures() throws IOException {
        // With a.png from open, the three pictures are red, green and blue. The fourth cell of the
        // 2 x 2 puzzle shows the white background.
        pic("b.png", Color.GREEN);
        pic("c.png", Color.BLUE);
        PicMergeActivity e = open(PicMergeActivity.class, 1, 3);
        Set<Integer> expected = new HashSet<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE));
        // The puzzle fills in asynchronously, so this polls the rendered view until all four
        // colours appear.
        waitUntil(() -> expected.equals(cells(ImageUtils.view2Bitmap(e.findViewById(R.id.puzzleView)))));
        // The refused insert must produce the failure toast. refuse is reset before the successful
        // save, which is then sampled the same way.
        Album.refuse = true;
        save(e, R.id.ivSave, R.string.save_failure);
        Album.refuse = false;
        assertEquals(expected, cells(assertSaved(e, R.id.ivSave, R.id.puzzleView)));
    }
}
