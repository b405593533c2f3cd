/*
 * Runs the wrapped task, then calls onFinished on the tracker in a finally block, so it fires even
 * when the task throws.
 */
package unnamed;

public class ReleasingRunnable implements Runnable {
    public final TaskRunner.Tracker pool;
    public final Runnable origin;

    public ReleasingRunnable(TaskRunner.Tracker pool, Runnable origin) {
        this.pool = pool;
        this.origin = origin;
    }

    @Override
    public void run() {
        try {
            this.origin.run();
        } finally {
            this.pool.onFinished();
        }

    }
}
