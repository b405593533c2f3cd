package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

/** Stand-in for the AppLovin SDK's entry point: one instance with its ad services. */
public class AppLovinSdk {

    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinAdService adService = new AppLovinAdService();
    private final AppLovinNativeAdService nativeAdService = new AppLovinNativeAdService();

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    /**
     * Here no SDK key is read and nothing is initialised; the real SDK does both.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return nativeAdService;
    }
}
