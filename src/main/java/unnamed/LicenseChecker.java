/*
 * Static helpers over Prefs for the unlock-all purchase flag and its price, plus per-filter
 * unlocks. Each filter has a stored timestamp under "unlock_" plus its name and an in-memory map
 * for the current process. isUnlocked checks the purchase first, then the map, then the stored
 * time.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the "unlock all" purchase state and its price, as the billing inventory reports them,
 * and the filters unlocked one by one (a rewarded video), each for 24 hours.
 */
public final class LicenseChecker {

    public static boolean isPurchased(Context context) {
        return Prefs.get(context).getBoolean("purchased_alllock", false);
    }

    public static void setPurchased(Context context, boolean purchased) {
        Prefs.get(context).edit().putBoolean("purchased_alllock", purchased).apply();
    }

    /**
     * Reflects only the purchase flag; per-filter unlocks do not count here.
     */
    public static boolean isLicensed(Context context) {
        return isPurchased(context);
    }

    public static String getPrice(Context context, String def) {
        return Prefs.getString(context, "price_alllock", def);
    }

    public static void setPrice(Context context, String price) {
        Prefs.putString(context, "price_alllock", price);
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    public static final long UNLOCK_DURATION = 24 * 60 * 60 * 1000L;

    /** Unlocks of this run, by filter name, on top of the stored ones. */
    private static final Map<String, Boolean> filterUnlocks = new HashMap<>();

    /** Unlocks the filter for 24 hours from now. */
    public static void unlockFilter(Context context, String filterName) {
        Prefs.putLong(context, "unlock_" + filterName, System.currentTimeMillis());
    }

    public static void setFilterUnlocked(String filterName, boolean unlocked) {
        filterUnlocks.put(filterName, unlocked);
    }

    /**
     * True once "unlock all" is purchased, or while the filter's own unlock is less than 24 hours
     * old; a clock set back before the unlock counts as expired.
     */
    public static boolean isUnlocked(Context context, String key, String filterName) {
        if (isPurchased(context) || Boolean.TRUE.equals(filterUnlocks.get(filterName))) return true;
        // With no stored time, the default -UNLOCK_DURATION makes age equal to now plus 24 h,
        // which is past the window, so the filter stays locked. A filter unlocked 3 hours ago
        // gives age 10,800,000, which is inside the window.
        long age = System.currentTimeMillis() - Prefs.getLong(context, "unlock_" + filterName, -UNLOCK_DURATION);
        return age >= 0 && age < UNLOCK_DURATION;
    }

    /** The licence key the app holds; it ships none. */
    public static String getLicenseKey() {
        return "";
    }
}
