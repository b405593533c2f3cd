package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's interstitial factory. Its dialog has no ad screen: it records
 * the ad it was told to render until dismissed.
 */
public final class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAd shown;

            @Override
            public void showAndRender(AppLovinAd ad) {
                // Only records the ad and displays nothing, whereas the SDK shows the ad full
                // screen.
                shown = ad;
            }

            @Override
            public void dismiss() {
                shown = null;
            }

            @Override
            public boolean isShowing() {
                return shown != null;
            }
        };
    }
}
