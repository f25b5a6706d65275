/*
 * Tests the camera screen and its video preview on Robolectric's camera. The setup registers a
 * back and a front shadow camera with video profiles. open() starts the activity with permissions
 * granted and waits for the camera library to open a camera. The tests then drive torch, flip,
 * filters, permission denial and timed recording, and finally check the preview's playback, saving
 * and cleanup; record() returns the path the preview was given.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.FilterAdapter;
import com.blankj.utilcode.util.*;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.*;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.activity.*;
import jfhh.dfyh.dgy.R;
import stark.common.basic.utils.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ShootActivityTest {
    /**
     * The two runtime permissions the screen asks for, granted or denied together.
     */
    static final String[] CAM = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    private ShootActivity activity;
    private CameraView camera;
    private Camera.Parameters back;

    /**
     * Answers the pending permission request. It skips started intents without a component until
     * it finds the one for utilcode's UtilsTransActivity, runs that activity, grants the
     * permissions on the application only when grant is true, then delivers the callback. The
     * result array holds zeros whichever answer is meant, so only the application's granted state
     * tells the two answers apart.
     */
    static void answer(String[] permissions, boolean grant) {
        Intent ask;
        do {
            ask = shadowOf(getApplication()).getNextStartedActivity();
        } while (ask.getComponent() == null);
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        if (grant) {
            shadowOf(getApplication()).grantPermissions(permissions);
        }
        trans.onRequestPermissionsResult(1, permissions, new int[permissions.length]);
    }

    @Before
    public void cameras() {
        // Each test starts with utilcode bound to the fresh application and no remembered tap.
        freshApp();
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Camera id 0 faces back and id 1 faces front, matching CameraInfo's facing constants;
            // each gets a 640 by 480 video profile for quality 0.
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, 0,
                    ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        }
        // Parameters of the back camera, kept so the tests can poll the flash mode the app sets;
        // offering off and torch lets the torch button take effect.
        back = Camera.open(0).getParameters();
        shadowOf(back).setSupportedFlashModes("off", "torch");
    }

    private void open(boolean surface) {
        // Permissions are granted before creation, so no request interrupts the start.
        shadowOf(getApplication()).grantPermissions(CAM);
        var controller = Robolectric.buildActivity(ShootActivity.class).create();
        activity = controller.get();
        camera = activity.findViewById(R.id.cameraView);
        // The preview type is switched to a SurfaceView after create but before the rest of the
        // lifecycle runs.
        if (surface) {
            camera.setPreview(Preview.SURFACE);
        }
        controller.start().postCreate(null).resume().visible();
        idle(100);
        // Duration scale 0 makes animators finish at once.
        ValueAnimator.setDurationScale(0);
        if (surface) {
            // Robolectric creates no real surface, so the fake holder reports a 640 by 480 surface
            // change; with it the camera can settle a video size, which the wait below checks.
            shadowOf((SurfaceView) camera.findViewById(R.id.surface_view)).getFakeSurfaceHolder().emitSurfaceChanged(0, 640, 480);
        }
        waitUntil(() -> camera.isOpened() && (!surface || camera.getVideoSize() != null));
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.tvRecordTime)).getText().toString();
    }

    /**
     * Starts a recording, waits seconds plus half a second of looper time, and expects the label
     * to show the whole seconds; for example, 3 gives 3500 ms and "3s". It then stops by tap or,
     * with tapStop false, idles one more second so 9 s reaches 10.5 s, past the ten-second limit.
     * The stop finishes on another thread, so it polls for up to 100 × 20 ms before expecting the
     * preview screen and the reset label.
     */
    private String record(int seconds, boolean tapStop) throws Exception {
        tap(activity.findViewById(R.id.ivShoot));
        waitUntil(() -> activity.findViewById(R.id.rlVideo).isShown());
        idle(seconds * 1000L + 500);
        assertEquals(seconds + "s", label());
        if (tapStop) {
            tap(activity.findViewById(R.id.rlVideo));
        } else {
            idle(1000);
        }
        for (int i = 0; i < 100 && camera.isTakingVideo(); i++) {
            Thread.sleep(20);
        }
        assertFalse(camera.isTakingVideo());
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ShootPreviewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("00:00", label());
        return ShootPreviewActivity.sVideoPath;
    }

    // Torch follows the icon on Robolectric's camera; flip opens the front camera.
    @Test
    public void torchAndFlip() {
        open(false);
        View light = activity.findViewById(R.id.ivLight);
        tap(light);
        assertTrue(light.isSelected());
        waitUntil(() -> "torch".equals(back.getFlashMode()));
        tap(light);
        assertFalse(light.isSelected());
        waitUntil(() -> "off".equals(back.getFlashMode()));
        tap(activity.findViewById(R.id.ivReversal));
        assertEquals(Facing.FRONT, camera.getFacing());
        waitUntil(() -> ShadowCamera.getLastOpenedCameraId() == 1 && camera.isOpened());
    }

    // A denial's dialog opens settings; the return asks again.
    @Test
    public void deniedPermissionLeadsToSettings() {
        activity = Robolectric.buildActivity(ShootActivity.class).setup().get();
        answer(CAM, false);
        // Drains any for-result starts left from the request, so the next one read is the settings
        // intent from the dialog.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        // button1 is the dialog's positive button.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        var settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.SETTINGS", settings.intent.getAction());
        assertEquals(ShootActivity.REQUEST_SETTING_CODE, settings.requestCode);
        // Returning from settings makes the screen ask again, and this time the request is
        // answered with a grant.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        answer(CAM, true);
        assertEquals(activity.getString(R.string.get_permission_hint1), latestToast());
    }

    // The dialog lists the eight named pictured filters; the chosen one reaches the camera.
    @Test
    public void filterReachesCamera() {
        open(false);
        tap(activity.findViewById(R.id.ivFilter));
        idle(100);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvFilter);
        FilterAdapter adapter = (FilterAdapter) list.getAdapter();
        String[] names = activity.getResources().getStringArray(R.array.filters);
        for (int i = 0; i < 8; i++) {
            // Each filter carries its name from the filters array and a picture resource.
            assertEquals(names[i], adapter.getItem(i).name);
            assertNotEquals(0, adapter.getItem(i).imageRes);
        }
        assertEquals(names[1], ((TextView) list.getChildAt(1).findViewById(R.id.tvFilterName)).getText());
        tap(list.getChildAt(2));
        // The camera gets the very effect object of the tapped row.
        assertSame(adapter.getItem(2).effect, camera.getFilter());
    }

    // Recording a work file counts seconds, stops on tap or at 10 s, opens the preview.
    @Test
    public void recordStopsOnTapOrAtTenSeconds() throws Exception {
        open(true);
        String first = record(3, true);
        assertTrue(first.startsWith(activity.getFilesDir() + "/work/"));
        // A second recording gets a new file path rather than reusing the first.
        assertNotEquals(first, record(9, false));
    }

    // A bad file toasts; a recording loops, saves to public storage, is deleted on leaving.
    @Test
    public void previewPlaysSavesAndDeletesOnLeave() throws Exception {
        // The path is set before the file exists, so the first preview fails to load and shows a
        // toast.
        File video = new File(ShootPreviewActivity.sVideoPath = WorkPathUtil.generateVideoFilePath(null));
        ShootPreviewActivity preview = Robolectric.buildActivity(ShootPreviewActivity.class).setup().get();
        assertEquals(preview.getString(R.string.video_loading_failure_text), latestToast());
        // The clip is read relative to the working directory, so the test must run from the
        // project root.
        byte[] bytes = Files.readAllBytes(new File("stubs/data/media/v1.mp4").toPath());
        Files.write(video.toPath(), bytes);
        var controller = Robolectric.buildActivity(ShootPreviewActivity.class).setup();
        preview = controller.get();
        StandardGSYVideoPlayer player = preview.findViewById(R.id.videoPlay);
        assertTrue(player.isInPlayingState() && player.isLooping());
        tap(preview.findViewById(R.id.ivSave));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.getName());
        // Saving copies the bytes unchanged into public Movies under the same file name.
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        assertEquals(preview.getString(R.string.save_success), latestToast());
        tap(preview.findViewById(R.id.ivBack));
        assertTrue(preview.isFinishing());
        controller.pause().stop().destroy();
        // The work file is gone once the preview has been destroyed.
        assertFalse(video.exists());
    }
}
