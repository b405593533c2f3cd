package unnamed;

import android.content.Context;

/**
 * Keeps the "unlock all" purchase state and its price, as the billing inventory reports them.
 */
public final class LicenseChecker {

    public static boolean isPurchased(Context context) {
        return Prefs.get(context).getBoolean("purchased_alllock", false);
    }

    public static void setPurchased(Context context, boolean purchased) {
        Prefs.get(context).edit().putBoolean("purchased_alllock", purchased).apply();
    }

    public static boolean isLicensed(Context context) {
        return isPurchased(context);
    }

    public static String getPrice(Context context, String def) {
        return Prefs.getString(context, "price_alllock", def);
    }

    public static void setPrice(Context context, String price) {
        Prefs.putString(context, "price_alllock", price);
    }
}
