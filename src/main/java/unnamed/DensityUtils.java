/*
 * Converts density-independent pixels to pixels using the display metrics of the context's
 * resources, and tests whether a package is installed by asking the package manager for it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public final class DensityUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
