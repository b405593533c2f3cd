package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin SDK's rewarded ad controller: the ad it shows and its listener. */
public class RewardedAdController {

    private final MaxAd ad;

    public RewardedAdController(MaxAd ad) {
        this.ad = ad;
    }

    public static MaxAd getAd(RewardedAdController controller) {
        return controller.ad;
    }

    /** The controller's listener; with the controller it belongs to. */
    public static class RewardedAdListener {
        public final RewardedAdController controller;
        private final MaxAdListener listener;

        public RewardedAdListener(RewardedAdController controller, MaxAdListener listener) {
            this.controller = controller;
            this.listener = listener;
        }

        public static MaxAdListener getListener(RewardedAdListener listener) {
            return listener.listener;
        }
    }
}
