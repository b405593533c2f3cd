package unnamed;

/** Stand-in for the AppLovin SDK's callback of one batch load: it adds the ad to the batch's results unless the batch is over, and counts down the batch's latch. */
public class AdLoadCallback {

    private final AdLoadTask task;

    public AdLoadCallback(AdLoadTask task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public void onAdLoaded(Object ad) {
        if (!task.completed.get()) {
            task.results.add(ad);
        }
        task.latch.countDown();
    }

    public void onAdLoadFailed(AdLoadRequest request, int errorCode) {
        task.latch.countDown();
    }
}
