/*
 * Declares only the nested Tracker interface; the runner class has no members of its own.
 */
package unnamed;

/**
 * Runs tasks and is told when each ends.
 */
public final class TaskRunner {
    /**
     * Told when a task has ended, whether it finished or threw.
     */
    public interface Tracker {
        void onFinished();
    }
}
