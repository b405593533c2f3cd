/*
 * Passes Facebook native ad errors, loads and clicks straight to the view's own onAdError,
 * onAdLoaded and onAdClicked with the view as argument; an error carries only the SDK's message
 * string. Impression and media-downloaded callbacks do nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import galdevio.camera.com.adslib.nativead.FbNativeAdView;

/** Facebook native ad events for FbNativeAdView. */
public class FbNativeAdListener implements com.facebook.ads.NativeAdListener {
    public final FbNativeAdView view;

    public FbNativeAdListener(FbNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        view.onAdError(adError.getErrorMessage(), view);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        view.onAdLoaded(view);
    }

    @Override
    public void onAdClicked(Ad ad) {
        view.onAdClicked(view);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
