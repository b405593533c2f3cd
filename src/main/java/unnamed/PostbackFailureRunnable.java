/*
 * When run, writes the fixed line "Post failure" through the ad event tracker's shared logger and
 * tag.
 */
package unnamed;

/** Logs the result of an AppLovin impression postback, on the UI thread. */
public class PostbackFailureRunnable implements Runnable {
    public final GiftAdPostbackListener callback;

    public PostbackFailureRunnable(GiftAdPostbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdEventTracker.log(AdEventTracker.logger, AdEventTracker.tag, "Post failure");
    }
}
