/*
 * When run, logs "Post success" through the ad event tracker's shared logger and tag, the success
 * counterpart of PostbackFailureRunnable.
 */
package unnamed;

/** Logs the result of an AppLovin impression postback, on the UI thread. */
public class PostbackSuccessRunnable implements Runnable {
    public final GiftAdPostbackListener callback;

    public PostbackSuccessRunnable(GiftAdPostbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdEventTracker.log(AdEventTracker.logger, AdEventTracker.tag, "Post success");
    }
}
