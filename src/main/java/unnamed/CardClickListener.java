/*
 * On a tap of the gift ad's media card, opens the ad's target with the tapped view's context, then
 * notifies the gift view; nativeAd must already be set.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.giftad.ApplovinGiftNativeAdView;

/** A click on the AppLovin gift ad's media card: opens the ad's target. */
public class CardClickListener implements View.OnClickListener {
    public final ApplovinGiftNativeAdView view;

    public CardClickListener(ApplovinGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.nativeAd.launchClickTarget(v.getContext());
        view.notifyAdClicked(view);
    }
}
