/*
 * Opens the ad's target with the clicked view's context, then reports the click to the ad view;
 * nativeAd must already be set when the button is pressed.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.nativead.ApplovinNativeAdView;

/** A click on the AppLovin native ad's call-to-action button: opens the ad's target. */
public class ApplovinClickListener implements View.OnClickListener {
    public final ApplovinNativeAdView view;

    public ApplovinClickListener(ApplovinNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.nativeAd.launchClickTarget(v.getContext());
        view.onAdClicked(view);
    }
}
