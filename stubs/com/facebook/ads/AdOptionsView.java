package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Audience Network's ad options (AdChoices) view: an empty row here. */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
