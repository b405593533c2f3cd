/*
 * Runnable that removes the ad dialog's ad view from its container, then tells the dialog the view
 * is gone.
 */
package unnamed;

public class RemoveViewTask implements Runnable {
    public final AdDialog host;

    public RemoveViewTask(AdDialog host) {
        this.host = host;
    }

    public void run() {
        AdDialog.getContainer(this.host).removeView(AdDialog.getAdView(this.host));
        AdDialog.onAdViewRemoved(this.host);
    }
}
