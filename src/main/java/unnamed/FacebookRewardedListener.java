/*
 * Adapts Facebook rewarded video callbacks onto a FacebookRewardedAd. Load failure, load success,
 * close and completion each map to one controller method.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Forwards Facebook rewarded video events to the FacebookRewardedAd. Clicks are only logged and
 * impressions are ignored.
 */
public class FacebookRewardedListener implements RewardedVideoAdListener {
    public final FacebookRewardedAd adController;

    public FacebookRewardedListener(FacebookRewardedAd adController){
        this.adController = adController;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The controller is notified before the error is logged, so if onRewardedLoadFailed
        // throws, the message is never logged.
        this.adController.onRewardedLoadFailed();
        Log.e(FacebookRewardedAd.TAG, "adward Facebook Load error:"+ error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Here the success is logged first and the controller is told afterwards.
        Log.e(FacebookRewardedAd.TAG, "adward Facebook Load sucees");
        this.adController.onRewardedLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(FacebookRewardedAd.TAG, "adward Facebook Load clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onRewardedVideoClosed() {
        // Close and completion arrive as separate callbacks, and each is forwarded on its own.
        this.adController.onRewardedClosed();
    }

    @Override
    public void onRewardedVideoCompleted() {
        this.adController.onRewardedCompleted();
    }
}
