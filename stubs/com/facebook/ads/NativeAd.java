package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for Audience Network's native ad (see {@link NativeAdBase}). */
public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * mediaView, adIconView and clickableViews are ignored here, so no clicks are wired and no
     * media or icon is drawn, while the SDK does both for these views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        register(view);
    }
}
