package unnamed;

import android.os.Process;

/** Stand-in for Fabric's background runnable: it runs onRun at background thread priority. */
public abstract class BackgroundTask implements Runnable {

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        onRun();
    }

    public abstract void onRun();
}
