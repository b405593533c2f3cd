/*
 * Wraps the Google Mobile Ads rewarded video object. The constructor reads the video ad unit id,
 * obtains the rewarded instance and attaches a listener. Callers then use loadAd to request,
 * isLoaded to poll and showAd to display.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class AdmobRewardedAd extends RewardedAdLoader {
    public RewardedVideoAd rewardedAd;
    public static String logTag = "AdwardAdAdmobHelpr";
    public String adUnitId = "";

    public AdmobRewardedAd(Context context) {
        super(context);
        adUnitId = AdUnitIds.getVideoAdUnitId(context);
        Log.e(logTag, "lq admob AdwardAd idkey:" + adUnitId);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        // The listener is attached in the constructor, before any loadAd call, so load and reward
        // callbacks reach AdmobRewardedListener.
        rewardedAd.setRewardedVideoAdListener(new AdmobRewardedListener(this));
    }

    public boolean isLoaded() {
        return rewardedAd.isLoaded();
    }

    public boolean showAd() {
        // Returns false without showing anything when no ad is ready, which lets the caller decide
        // to load again or skip.
        if (rewardedAd.isLoaded()) {
            Log.e(logTag, "lq admob AdwardAd showAd");
            rewardedAd.show();
            return true;
        }
        return false;
    }

    public void loadAd() {
        Log.e(logTag, "lq admob AdwardAd startLoadAd");
        // The load event is tracked before the request is sent, so it counts attempts rather than
        // successful loads.
        AdEventTracker.track(AdEventTracker.admob, AdEventTracker.rewarded, AdEventTracker.load);
        AdRequest.Builder builder =new AdRequest.Builder();
        rewardedAd.loadAd(adUnitId, builder.build());
    }
}
