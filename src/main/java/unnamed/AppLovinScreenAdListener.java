/*
 * On a received ad, clears manager.loading, keeps the ad and builds an AppLovinInterstitialAd
 * dialog from the manager's appLovinSdk and the stored context. Both are stored on the manager
 * before the listener hears onAdLoaded. On failure, loading is cleared and the listener, when one
 * is set, gets onAdFailed.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** AppLovin interstitial load results for InterstitialAdManager, the last network it tries. */
public class AppLovinScreenAdListener implements AppLovinAdLoadListener {
    public final InterstitialAdManager manager;
    public final Context context;

    public AppLovinScreenAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        AdLogger.log("applovin screenad loaded");
        manager.loading = false;
        manager.appLovinAd = ad;
        manager.appLovinDialog = AppLovinInterstitialAd.create(manager.appLovinSdk, context);
        if (manager.listener != null) manager.listener.onAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdLogger.log("applovin screenad error:" + errorCode);
        manager.loading = false;
        if (manager.listener != null) manager.listener.onAdFailed();
    }
}
