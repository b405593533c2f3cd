/*
 * Launches the native ad's click target with the tapped view's context, then calls notifyAdClicked
 * on the gift view, passing the view itself as the source.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.giftad.ApplovinGiftNativeAdView;

/** A click on the AppLovin gift ad's call-to-action button: opens the ad's target. */
public class CtaClickListener implements View.OnClickListener {
    public final ApplovinGiftNativeAdView view;

    public CtaClickListener(ApplovinGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.nativeAd.launchClickTarget(v.getContext());
        view.notifyAdClicked(view);
    }
}
