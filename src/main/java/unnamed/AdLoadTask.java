/*
 * Runnable that starts one ad load request on a BatchAdLoader, with a completion flag, result list
 * and countdown latch stored for the callback.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadTask implements Runnable {
    public final BatchAdLoader loader;
    public final AdLoadRequest request;
    public final AtomicBoolean completed;
    public final List results;
    public final CountDownLatch latch;

    public AdLoadTask(BatchAdLoader loader, AdLoadRequest request, AtomicBoolean completed, List results, CountDownLatch latch) {
        this.loader = loader;
        this.request = request;
        this.completed = completed;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The callback gets this task, so it can reach the loader, request, flag, results and
        // latch through these public fields.
        BatchAdLoader.loadRequest(this.loader, this.request, new AdLoadCallback(this));
    }
}
