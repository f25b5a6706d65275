// Stand-in for the maker's FastClickUtil (stark.common.basic.utils): tells a repeated click
// apart from an accepted one.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;

    private static boolean sHasClicked;
    private static long sLastClickTime;

    private FastClickUtil() {
    }

    /**
     * @return true when called again within 500 ms of the last accepted click; such a click is
     * not accepted and does not move the last click time. The very first call is never fast, nor is
     * a call whose clock reads earlier than the last accepted click.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last click has restarted (as it does for each Robolectric test), so
        // that click no longer counts.
        if (sHasClicked && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sHasClicked = true;
        sLastClickTime = now;
        return false;
    }
}
