/*
 * Static helpers for the tests. They move Robolectric's paused main looper forward in fake time,
 * either by a fixed amount or until a condition holds within a real-time deadline. They also reset
 * static state left by earlier tests and read toasts.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

/** Waits for work that the app hands to background threads and reads what it shows. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper, giving background threads time to post back, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 5 s deadline is real time, while each round advances the looper's fake clock by 100
        // ms and then sleeps 20 ms so background threads can post. The looper is always idled
        // before the first check, so even a condition that is already true costs 100 ms.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Undoes what an earlier test leaves behind: utilcode's app and the last accepted tap.
     */
    public static void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The field is reset by name through reflection, so renaming it in FastClickUtil breaks
        // this line at run time.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sHasClicked", false);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Taps a view as a person would: after the fast-click window of the previous tap. */
    public static void tap(View view) {
        idle(600);
        view.performClick();
        // The short idle afterwards runs work the click posted.
        idle(10);
    }

    /** The latest toast's text, whether a plain toast or utilcode's custom one. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // ShadowToast gives no text for a toast built from a custom view, so the message view
        // inside it is read instead; the result is null when there is no toast or no such view.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
