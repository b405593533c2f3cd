/*
 * When run, reads the save task's activity's savedFile; only while it is still null does a short
 * "Save failed" toast appear, so a successful save shows nothing.
 */
package unnamed;

import android.widget.Toast;

/** Posted last by every collage save: says so when no file came of it. */
public class FailureRunnable implements Runnable {
    public final CollageSaveTask task;

    public FailureRunnable(CollageSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.savedFile == null) {
            Toast.makeText(task.activity, "Save failed", Toast.LENGTH_SHORT).show();
        }
    }
}
