/*
 * Does the same as the call-to-action handler, but for the media card: it launches the target with
 * the tapped view's context, then reports the click. nativeAd must already be set.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.nativead.ApplovinNativeAdView;

/** A click on the AppLovin native ad's media card: opens the ad's target. */
public class ApplovinContainerClickListener implements View.OnClickListener {
    public final ApplovinNativeAdView view;

    public ApplovinContainerClickListener(ApplovinNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.nativeAd.launchClickTarget(v.getContext());
        view.onAdClicked(view);
    }
}
