package unnamed;

public class AdDisplayedNotifier implements Runnable {
    public final RewardedAdController.RewardedAdListener listener;

    public AdDisplayedNotifier(RewardedAdController.RewardedAdListener rewardedAdListener) {
        this.listener = rewardedAdListener;
    }

    @Override
    public void run() {
        // this$0 refers to the enclosing RewardedAdController, whose ad is passed on.
        RewardedAdController.RewardedAdListener.getListener(this.listener).onAdDisplayed(RewardedAdController.getAd(this.listener.this$0));
    }
}
