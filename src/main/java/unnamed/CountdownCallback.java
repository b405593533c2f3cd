/*
 * Counts successful loads for a BatchLoader, then marks it loaded and notifies its listener;
 * errors are forwarded at once and do not count down.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountdownCallback implements LoadCallback {
    public final BatchLoader owner;
    public final int count;
    public final CountDownLatch latch;

    public CountdownCallback(BatchLoader owner, int count) {
        this.owner = owner;
        this.count = count;
        this.latch = new CountDownLatch(count);
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();

        // With count 3, the third success reaches zero; a fourth keeps it at zero, so the loaded
        // notice fires again.
        if (latch.getCount() == 0) {
            BatchLoader.getLoadedFlag(owner).set(true);
            BatchLoader.getListener(owner).onLoaded(owner);
        }
    }

    @Override
    public void onError(Exception error) {
        BatchLoader.getListener(owner).onError(error);
    }
}
