package com.applovin.impl.adview;

import android.view.View;

/** Stand-in for the AppLovin SDK's interstitial ad view: its close button shows once the ad's video is over. */
public class k {

    public final View closeButton;

    public k(View closeButton) {
        this.closeButton = closeButton;
        closeButton.setVisibility(View.GONE);
    }

    public void handleVideoCompletion() {
        closeButton.setVisibility(View.VISIBLE);
    }
}
