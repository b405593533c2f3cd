package com.applovin.nativeAds;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinErrorCodes;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK's native ad service: no fill unless a test queued ads in
 * {@link #FILL}; results come on the main thread after the call returns.
 */
public class AppLovinNativeAdService {

    public static final ArrayDeque<AppLovinNativeAd> FILL = new ArrayDeque<>();

    public void loadNativeAds(int count, final AppLovinNativeAdLoadListener listener) {
        final List<AppLovinNativeAd> ads = new ArrayList<>();
        while (ads.size() < count && !FILL.isEmpty()) ads.add(FILL.poll());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ads.isEmpty()) listener.onNativeAdsFailedToLoad(AppLovinErrorCodes.NO_FILL);
                else listener.onNativeAdsLoaded(ads);
            }
        });
    }
}
