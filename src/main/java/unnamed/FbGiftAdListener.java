/*
 * Forwards Facebook native ad errors, loads and clicks to the gift view's notify methods, passing
 * the view itself so its listener can tell which ad it concerns; an error carries only the SDK's
 * message text. Impressions and media downloads are ignored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import galdevio.camera.com.adslib.giftad.FbGiftNativeAdView;

/** Facebook native ad events for the Facebook gift view. */
public class FbGiftAdListener implements com.facebook.ads.NativeAdListener {
    public final FbGiftNativeAdView view;

    public FbGiftAdListener(FbGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        view.notifyAdError(adError.getErrorMessage(), view);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        view.notifyAdLoaded(view);
    }

    @Override
    public void onAdClicked(Ad ad) {
        view.notifyAdClicked(view);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
