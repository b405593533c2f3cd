/*
 * Ignores which dialog and button it gets and hands the activity to the shared AdExitManager's
 * rate method.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The rating dialog's rate button. */
public class RateAppClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdExitManager.instance.rate(activity);
    }
}
