/*
 * Runnable that, when run, fetches the listener through RewardedAdListener.getListener and calls
 * its onAdDisplayed with the ad of the listener's controller.
 */
package unnamed;

public class AdDisplayedNotifier implements Runnable {
    public final RewardedAdController.RewardedAdListener listener;

    public AdDisplayedNotifier(RewardedAdController.RewardedAdListener rewardedAdListener) {
        this.listener = rewardedAdListener;
    }

    @Override
    public void run() {
        // The ad of the listener's RewardedAdController is passed on.
        RewardedAdController.RewardedAdListener.getListener(this.listener).onAdDisplayed(RewardedAdController.getAd(this.listener.controller));
    }
}
