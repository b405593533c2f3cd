package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's banner view: it loads through the ad service stand-in (no
 * fill unless a test queued an ad) and shows a delivered ad's text.
 */
public class AppLovinAdView extends FrameLayout {

    private final AppLovinAdSize size;
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdClickListener clickListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setAdClickListener(AppLovinAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(size, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                removeAllViews();
                TextView banner = new TextView(getContext());
                // Shows the ad's string form as plain text, where the SDK renders the ad's own
                // creative.
                banner.setText(String.valueOf(ad));
                addView(banner);
                setOnClickListener(v -> {
                    if (clickListener != null) clickListener.adClicked(ad);
                });
                if (loadListener != null) loadListener.adReceived(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (loadListener != null) loadListener.failedToReceiveAd(errorCode);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        loadListener = null;
        clickListener = null;
    }
}
