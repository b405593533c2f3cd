package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * Stand-in for Audience Network's interstitial: no fill unless a test added to {@link #FILL};
 * showing a loaded ad displays and dismisses it at once (there is no ad screen).
 */
public class InterstitialAd extends StubAd<Object> {

    public static final ArrayDeque<Object> FILL = new ArrayDeque<>();

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected ArrayDeque<Object> fills() {
        return FILL;
    }

    @Override
    protected AdListener listener() {
        return adListener;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * onLoggingImpression is never called here, while the SDK reports an impression when the ad
     * shows.
     */
    public boolean show() {
        if (loaded == null) return false;
        loaded = null;
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
        return true;
    }
}
