package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad listener. */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);
}
