/*
 * Provides static helpers over one private SharedPreferences file named "prefs": each getter
 * returns the stored value or the given default, and each setter writes one key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences file. */
public final class Prefs {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return get(context).getInt(key, def);
    }

    /**
     * apply() writes to disk in the background, so a following get sees the value at once but a
     * failed write goes unreported.
     */
    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return get(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return get(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
