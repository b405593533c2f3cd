/*
 * Mirrors PostbackFailureRunnable but is built from a native-ad postback listener; when run, it
 * logs "Post failure" through the tracker's logger and tag.
 */
package unnamed;

/** Logs the result of an AppLovin impression postback, on the UI thread. */
public class PostbackFailureTask implements Runnable {
    public final NativeAdPostbackListener callback;

    public PostbackFailureTask(NativeAdPostbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdEventTracker.log(AdEventTracker.logger, AdEventTracker.tag, "Post failure");
    }
}
