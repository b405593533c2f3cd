package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad size. */
public final class AppLovinAdSize {

    /**
     * Only two sizes here; the SDK has more.
     */
    public static final AppLovinAdSize BANNER = new AppLovinAdSize("BANNER", 50);
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTERSTITIAL", -1);

    public final String label;
    public final int height;

    private AppLovinAdSize(String label, int height) {
        this.label = label;
        this.height = height;
    }
}
