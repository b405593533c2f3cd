/*
 * Asks for a rating at most once per process, and never after the user rated. The rated flag is
 * stored as an int through Prefs, and the in-memory asked flag resets with the process.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import vhs.nice.beauty.camera.R;

/**
 * Keeps whether the user rated the app, and asks for a rating once a run on the screens that
 * want it. One object under two names.
 */
public final class AdExitManager {

    public static final AdExitManager INSTANCE = new AdExitManager();
    public static final AdExitManager instance = INSTANCE;

    public static final String RATED_KEY = "rated_app";

    /** Whether this run already asked for a rating. */
    public boolean asked = false;

    private AdExitManager() {
    }

    public void init(Activity activity, boolean askRating) {
        // The dialog is skipped when the screen does not ask for it, when it was already shown in
        // this run, or when the rated flag is set.
        if (!askRating || asked || hasRated(activity)) return;
        // Set before the dialog is shown, so dismissing it with "later" still counts as the one
        // request for this run.
        asked = true;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, new RateAppClickListener(activity))
                .setNegativeButton(R.string.rate_dialog_later, null)
                .show();
    }

    public boolean hasRated(Context context) {
        // Any stored value other than 1, including an absent one read as 0, means not rated.
        return Prefs.getInt(context, RATED_KEY, 0) == 1;
    }

    public void setRated(Context context) {
        Prefs.putInt(context, RATED_KEY, 1);
    }

    /** Opens the app's store page and records the rating. */
    public void rate(Activity activity) {
        // Recorded before the page opens, so the request is not shown again even if the store
        // fails to open.
        setRated(activity);
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
