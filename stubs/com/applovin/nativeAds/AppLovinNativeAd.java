package com.applovin.nativeAds;

import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for the AppLovin SDK's native ad: the texts and urls a test builds it with. An
 * impression postback reaches no network here, so it reports failure.
 */
public class AppLovinNativeAd {

    private final String title, descriptionText, ctaText, iconUrl, videoUrl, impressionTrackingUrl;

    public AppLovinNativeAd(String title, String descriptionText, String ctaText, String iconUrl,
                            String videoUrl, String impressionTrackingUrl) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.ctaText = ctaText;
        this.iconUrl = iconUrl;
        this.videoUrl = videoUrl;
        this.impressionTrackingUrl = impressionTrackingUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideoPrecached() {
        return false;
    }

    public void trackImpression(AppLovinPostbackListener listener) {
        if (listener != null) listener.onPostbackFailure(impressionTrackingUrl, AppLovinErrorCodes.NO_NETWORK);
    }
}
