/*
 * When run, writes the fixed message "Post success" through AdEventTracker.log using that class's
 * static logger and tag.
 */
package unnamed;

public class PostSuccessTask implements Runnable {
    public final NativeAdPostbackListener callback;

    public PostSuccessTask(NativeAdPostbackListener nativeAdPostbackListener) {
        this.callback = nativeAdPostbackListener;
    }

    @Override
    public void run() {
        AdEventTracker.log(AdEventTracker.logger, AdEventTracker.tag, "Post success");
    }
}
