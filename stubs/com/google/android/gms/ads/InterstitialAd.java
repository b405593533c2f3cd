package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial. A load reports no fill unless a test queued an
 * ad in {@link #FILL}; showing a loaded ad opens and closes it at once (there is no ad screen).
 */
public class InterstitialAd {

    public static final StubFill<Object> FILL = new StubFill<>();

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * No check that an ad unit id was set, while the SDK's InterstitialAd throws
     * IllegalStateException when loadAd is called without one.
     */
    public void loadAd(AdRequest request) {
        final boolean filled = FILL.take() != null;
        StubFill.post(new Runnable() {
            @Override
            public void run() {
                loaded = filled;
                if (adListener == null) return;
                if (filled) adListener.onAdLoaded();
                else adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
