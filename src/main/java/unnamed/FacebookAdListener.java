/*
 * Updates the manager's shared loading flag and optional listener as Facebook interstitial
 * callbacks arrive; clicks and impressions are ignored, and a dismissal reports onAdClosed.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Facebook interstitial events for InterstitialAdManager: a failed load hands on to AdMob, a
 * shown ad starts Facebook's cooldown.
 */
public class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialAdManager manager;
    public final Context context;

    public FacebookAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLogger.log("facebook screenad error:" + adError.getErrorMessage());
        // loading is cleared first on both load outcomes, so the manager is not left marked as
        // loading after this result.
        manager.loading = false;
        // AdMob is tried only if its cooldown has passed; otherwise the listener, if set, gets
        // onAdFailed at once.
        if (manager.isCooldownOver(context, InterstitialAdManager.AdNetwork.Admob)) {
            manager.loadAdmobAd();
        } else if (manager.listener != null) {
            manager.listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLogger.log("facebook screenad loaded");
        manager.loading = false;
        if (manager.listener != null) manager.listener.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        manager.recordShow(context, InterstitialAdManager.AdNetwork.Facebook);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (manager.listener != null) manager.listener.onAdClosed();
    }
}
