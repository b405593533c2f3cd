package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' unified native ad: the assets a test builds it with (any may
 * be null, as a served ad's may).
 */
public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final String store;
    private final Double starRating;
    private final String advertiser;

    /**
     * The real UnifiedNativeAd is abstract and filled by the SDK from a served ad; this stub is
     * built directly with whatever assets a test passes.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, Image icon,
                           String price, String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * Empty here, unlike the real ad, whose destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** An image asset of a native ad. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
