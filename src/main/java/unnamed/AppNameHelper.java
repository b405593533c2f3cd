/*
 * Reads the application's label; loadLabel gives a CharSequence, which String.valueOf turns into a
 * String.
 */
package unnamed;

import android.content.Context;

/** The app's name as the launcher shows it. */
public final class AppNameHelper {

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
