package com.applovin.impl.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinErrorCodes;

/** Stand-in for the AppLovin MAX interstitial: a load answers no fill. */
public class MaxInterstitialImpl {

    public Activity activity;
    private final MaxAdListener listener;

    public MaxInterstitialImpl(Activity activity, MaxAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static Activity c(MaxInterstitialImpl interstitial) {
        return interstitial.activity;
    }

    /**
     * Each load here reports no fill at once; the real SDK requests an ad.
     */
    public static void a(MaxInterstitialImpl interstitial, String adUnitId, Activity activity) {
        interstitial.listener.onAdLoadFailed(adUnitId, AppLovinErrorCodes.NO_FILL);
    }
}
