/*
 * Callbacks for native ad load, click and error events on a NativeAdView.
 */
package unnamed;

import galdevio.camera.com.adslib.nativead.NativeAdView;

public interface NativeAdListener {
    void onAdError(String error, NativeAdView v);
    void onAdClicked(NativeAdView v);
    void onAdLoaded(NativeAdView v);
}
