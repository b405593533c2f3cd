/*
 * Passes the AdMob rewarded video's load, failure, reward and close events to the ad's listener
 * whenever one is set; open, start, leave and completion are ignored. A close is reported only
 * after a reward.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/** Hands the AdMob rewarded video's events to its AdmobRewardedAd's listener. */
public class AdmobRewardedListener implements RewardedVideoAdListener {
    public final AdmobRewardedAd ad;

    public AdmobRewardedListener(AdmobRewardedAd ad) {
        this.ad = ad;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (ad.listener != null) ad.listener.onAdLoaded(ad);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (ad.listener != null) ad.listener.onAdFailedToLoad(ad);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewarded(RewardItem item) {
        ad.rewarded = true;
        if (ad.listener != null) ad.listener.onAdRewarded(ad);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A video closed before its reward leaves the flag false, so no close is reported;
        // clearing the flag here readies it for the next showing.
        if (!ad.rewarded) return;
        ad.rewarded = false;
        if (ad.listener != null) ad.listener.onAdClosed(ad);
    }
}
