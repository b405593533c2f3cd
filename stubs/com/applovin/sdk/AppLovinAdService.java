package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Stand-in for the AppLovin SDK's ad service. A load answers no fill unless a test queued an ad
 * in {@link #FILL}; results come on the main thread after the call returns.
 */
public class AppLovinAdService {

    public static final ArrayDeque<AppLovinAd> FILL = new ArrayDeque<>();

    /**
     * size is not used here: every load takes from the one queue, while the SDK loads an ad of the
     * given size.
     */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        final AppLovinAd ad = FILL.poll();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (ad != null) listener.adReceived(ad);
                else listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }
        });
    }
}
