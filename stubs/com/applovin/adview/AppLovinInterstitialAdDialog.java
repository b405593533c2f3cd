package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for the AppLovin SDK's interstitial dialog. */
public interface AppLovinInterstitialAdDialog {

    void showAndRender(AppLovinAd ad);

    void dismiss();

    boolean isShowing();
}
