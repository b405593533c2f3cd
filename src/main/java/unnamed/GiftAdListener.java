/*
 * Each callback passes the view it concerns, so a holder of several views can tell stale ones
 * apart, as GiftAdHelper does.
 */
package unnamed;

import galdevio.camera.com.adslib.giftad.GiftNativeAdView;

/** Hears what becomes of a gift native ad. */
public interface GiftAdListener {
    void onAdLoaded(GiftNativeAdView view);

    void onAdClosed(GiftNativeAdView view);

    void onAdClicked(GiftNativeAdView view);

    void onAdError(String reason, GiftNativeAdView view);
}
