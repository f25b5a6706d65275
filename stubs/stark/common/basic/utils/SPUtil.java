// Stand-in for the maker's SPUtil (stark.common.basic.utils): objects stored as Gson JSON in
// SharedPreferences, keyed by their Type.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class SPUtil {

    private static final String PREFS_NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    private SPUtil() {
    }

    /**
     * Stores obj as JSON under type.toString().
     */
    public static void putObject(Context context, Object obj, Type type) {
        prefs(context).edit().putString(type.toString(), GSON.toJson(obj, type)).apply();
    }

    /**
     * @return the object stored under type.toString(), or null when there is none
     */
    public static <T> T getObject(Context context, Type type) {
        String json = prefs(context).getString(type.toString(), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
