// Stand-in for the maker's EventStatProxy (stark.common.basic.event), which fills ad containers.
// This stand-in shows no ads: it leaves the containers as they are.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Would show the type-1 ad in container; shows nothing.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /**
     * Would show the type-5 ad in container; shows nothing.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
