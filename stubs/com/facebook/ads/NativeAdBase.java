package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * Stand-in for Audience Network's native ad base. A test queues an {@link Assets} with
 * {@code NativeAd.FILL.add(...)}; a load then delivers its texts.
 */
public abstract class NativeAdBase extends StubAd<NativeAdBase.Assets> {

    public static final ArrayDeque<Assets> FILL = new ArrayDeque<>();

    private NativeAdListener adListener;
    private android.view.View registeredView;

    protected NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected ArrayDeque<Assets> fills() {
        return FILL;
    }

    @Override
    protected AdListener listener() {
        return adListener;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdvertiserName() {
        return loaded == null ? null : loaded.advertiserName;
    }

    public String getAdBodyText() {
        return loaded == null ? null : loaded.body;
    }

    public String getAdSocialContext() {
        return loaded == null ? null : loaded.socialContext;
    }

    public String getAdCallToAction() {
        return loaded == null ? null : loaded.callToAction;
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    /**
     * Always the English word here, whatever the device language, while the SDK returns the label
     * translated.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Only forgets the view here: nothing was wired to it, so there is nothing to undo.
     */
    public void unregisterView() {
        registeredView = null;
    }

    protected void register(android.view.View view) {
        registeredView = view;
    }

    public android.view.View getRegisteredView() {
        return registeredView;
    }

    /** The texts of a native ad that a test delivers. */
    public static class Assets {
        public final String advertiserName, body, socialContext, callToAction;

        public Assets(String advertiserName, String body, String socialContext, String callToAction) {
            this.advertiserName = advertiserName;
            this.body = body;
            this.socialContext = socialContext;
            this.callToAction = callToAction;
        }
    }
}
