/*
 * Writes ad messages at error level under the AdLogger tag.
 */
package unnamed;

import android.util.Log;

/** Log lines of the ad classes, under one tag. */
public final class AdLogger {

    public static final String TAG = "AdLogger";

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
