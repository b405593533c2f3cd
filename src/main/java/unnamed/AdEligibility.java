/*
 * Answers both questions through LicenseChecker, with no state of its own.
 */
package unnamed;

import android.content.Context;

/**
 * What the editor may offer a user: the paid features once "unlock all" is licensed, and each
 * locked filter once the licence or the filter's own unlock covers it.
 */
public final class AdEligibility {

    public static boolean isFeatureEnabled(Context context) {
        return LicenseChecker.isLicensed(context);
    }

    public static boolean isFilterUnlocked(Context context, String key, String purchaseId) {
        // The key and the purchase id of the locked filter both go to the check.
        return LicenseChecker.isUnlocked(context, key, purchaseId);
    }
}
