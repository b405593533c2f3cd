package com.applovin.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinPostbackListener;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the AppLovin SDK's native ad: the texts and urls a test builds it with. Its
 * impression postback is a GET of its tracking url, on a background thread; with no url it fails.
 */
public class AppLovinNativeAd {

    private final String title, descriptionText, ctaText, iconUrl, videoUrl, clickUrl, impressionTrackingUrl;

    public AppLovinNativeAd(String title, String descriptionText, String ctaText, String iconUrl,
                            String videoUrl, String clickUrl, String impressionTrackingUrl) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.ctaText = ctaText;
        this.iconUrl = iconUrl;
        this.videoUrl = videoUrl;
        this.clickUrl = clickUrl;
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

    /** Opens the ad's click url. */
    public void launchClickTarget(Context context) {
        if (clickUrl == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * In this stub the listener is called on the background thread: a 2xx answer counts as
     * success, any other status is passed as the error code, and a null url or any exception fails
     * with NO_NETWORK.
     */
    public void trackImpression(final AppLovinPostbackListener listener) {
        final String url = impressionTrackingUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = AppLovinErrorCodes.NO_NETWORK;
                try {
                    if (url != null) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(5000);
                        connection.setReadTimeout(5000);
                        code = connection.getResponseCode();
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    code = AppLovinErrorCodes.NO_NETWORK;
                }
                if (listener == null) return;
                if (code >= 200 && code < 300) listener.onPostbackSuccess(url);
                else listener.onPostbackFailure(url, code);
            }
        }).start();
    }
}
