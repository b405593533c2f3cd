/*
 * Ignores which dialog and button fired; each click hands the stored activity and unlock listener
 * to AdManager.watchVideo, so that listener hears how the video ended.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The unlock dialog's watch-video button. */
public class UnlockWatchClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final UnlockDialogListener listener;

    public UnlockWatchClickListener(Activity activity, UnlockDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.watchVideo(activity, listener);
    }
}
