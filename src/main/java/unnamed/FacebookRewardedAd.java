/*
 * Wraps a RewardedVideoAd built with the context's Facebook rewards unit id; a
 * FacebookRewardedListener made for this object routes each SDK event to one of the onRewarded
 * methods, which forward to the optional listener.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

/**
 * The Facebook rewarded video, tried when AdMob has none. FacebookRewardedListener hands its
 * events here.
 */
public class FacebookRewardedAd extends RewardedAdLoader {
    public static final String TAG = "AdwardAdFbHelper";
    public final RewardedVideoAd rewardedAd;

    public FacebookRewardedAd(Context context) {
        super(context);
        rewardedAd = new RewardedVideoAd(context, AdUnitIds.getFacebookRewardsId(context));
        rewardedAd.setAdListener(new FacebookRewardedListener(this));
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd.isAdLoaded();
    }

    @Override
    public boolean showAd() {
        // Short-circuits so show is never called on an ad that has not loaded; otherwise show's
        // own result is returned.
        return rewardedAd.isAdLoaded() && rewardedAd.show();
    }

    @Override
    public void loadAd() {
        rewardedAd.loadAd();
    }

    public void onRewardedLoadFailed() {
        if (listener != null) listener.onAdFailedToLoad(this);
    }

    public void onRewardedLoaded() {
        if (listener != null) listener.onAdLoaded(this);
    }

    public void onRewardedCompleted() {
        rewarded = true;
        if (listener != null) listener.onAdRewarded(this);
    }

    public void onRewardedClosed() {
        // onAdClosed is sent only after a completed reward, and the flag is reset so the next ad
        // starts unrewarded; a close without a reward sends nothing.
        if (!rewarded) return;
        rewarded = false;
        if (listener != null) listener.onAdClosed(this);
    }
}
