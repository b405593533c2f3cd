package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial events for InterstitialAdManager: a failed load hands on to AppLovin, an
 * opened ad starts AdMob's cooldown.
 */
public class AdmobAdListener extends AdListener {
    public final InterstitialAdManager manager;
    public final Context context;

    public AdmobAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdLogger.log("admob screenad error:" + errorCode);
        manager.loading = false;
        if (manager.isCooldownOver(context, InterstitialAdManager.AdNetwork.Inmobi)) {
            manager.loadAppLovinAd(context);
        } else if (manager.listener != null) {
            manager.listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("admob screenad loaded");
        manager.loading = false;
        if (manager.listener != null) manager.listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        manager.recordShow(context, InterstitialAdManager.AdNetwork.Admob);
    }

    @Override
    public void onAdClosed() {
        if (manager.listener != null) manager.listener.onAdClosed();
    }
}
