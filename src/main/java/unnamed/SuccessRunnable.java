/*
 * Holds the save task and the saved file; running it records the file on the task's activity, then
 * starts the share screen for it.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.io.File;

/** On the UI thread after a collage is saved: keeps the file and opens the share screen on it. */
public class SuccessRunnable implements Runnable {
    public final CollageSaveTask task;
    public final File file;

    public SuccessRunnable(CollageSaveTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        task.activity.savedFile = file;
        PhotoShareActivity.start(task.activity, file);
    }
}
