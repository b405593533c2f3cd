package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Audience Network's AdChoices view: an empty row here. */
public class AdChoicesView extends LinearLayout {

    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
