/*
 * Listener contract for a task that reports its start, integer progress and completion.
 */
package unnamed;

public interface ProgressListener extends Listener {
    void onStart();

    void onProgress(int progress);

    void complete();
}
