/*
 * Serves one of two uses, chosen by constructor: interstitial (manager and context set, nativeView
 * null) or native (only nativeView set). Each callback tests nativeView first. Native views get
 * only errors and clicks. The interstitial form updates manager.loading and manager.listener and
 * records a show when the ad opens.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;

/**
 * AdMob events, for InterstitialAdManager (a failed load hands on to AppLovin, an opened ad
 * starts AdMob's cooldown) or for an AdmobNativeAdView (errors and clicks).
 */
public class AdmobAdListener extends AdListener {
    public final InterstitialAdManager manager;
    public final Context context;
    public final AdmobNativeAdView nativeView;

    public AdmobAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
        this.nativeView = null;
    }

    public AdmobAdListener(AdmobNativeAdView nativeView) {
        this.manager = null;
        this.context = nativeView.getContext();
        this.nativeView = nativeView;
    }

    @Override
    public void onAdClicked() {
        if (nativeView != null) nativeView.onAdClicked(nativeView);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (nativeView != null) {
            nativeView.onAdError(String.valueOf(errorCode), nativeView);
            return;
        }
        AdLogger.log("admob screenad error:" + errorCode);
        manager.loading = false;
        // When the manager's cooldown check for the Inmobi entry passes, AppLovin is asked for an
        // ad and the listener hears nothing of this failure; otherwise the failure goes straight
        // to the listener.
        if (manager.isCooldownOver(context, InterstitialAdManager.AdNetwork.Inmobi)) {
            manager.loadAppLovinAd(context);
        } else if (manager.listener != null) {
            manager.listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        if (nativeView != null) return;
        AdLogger.log("admob screenad loaded");
        manager.loading = false;
        if (manager.listener != null) manager.listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        if (nativeView != null) return;
        // The cooldown is recorded when the ad opens rather than when it loads, so an ad that
        // loads but is never shown does not count against AdMob.
        manager.recordShow(context, InterstitialAdManager.AdNetwork.Admob);
    }

    @Override
    public void onAdClosed() {
        if (nativeView != null) return;
        if (manager.listener != null) manager.listener.onAdClosed();
    }
}
