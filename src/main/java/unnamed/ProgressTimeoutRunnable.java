/*
 * Each run calls the activity's countDownProgress and hides the progress text only when that
 * returns 0, so a run left from earlier text leaves newer text showing.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Hides the name or value shown in the middle once the last one shown has had its time. */
public final class ProgressTimeoutRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public ProgressTimeoutRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ImageHandleActivity.countDownProgress(activity) == 0) {
            ImageHandleActivity.hideProgressText(activity);
        }
    }
}
