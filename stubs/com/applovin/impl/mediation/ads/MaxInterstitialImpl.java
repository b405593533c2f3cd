package com.applovin.impl.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin MAX interstitial: a load answers no fill. */
public class MaxInterstitialImpl {

    public static final int NO_FILL = 204;

    public Activity activity;
    private final MaxAdListener listener;

    public MaxInterstitialImpl(Activity activity, MaxAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static Activity c(MaxInterstitialImpl interstitial) {
        return interstitial.activity;
    }

    public static void a(MaxInterstitialImpl interstitial, String adUnitId, Activity activity) {
        interstitial.listener.onAdLoadFailed(adUnitId, NO_FILL);
    }
}
