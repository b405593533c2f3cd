package unnamed;

import galdevio.camera.com.adslib.nativead.NativeAdView;

public interface NativeAdListener {
    void onAdLoaded(String ad, NativeAdView v);
    void onAdClicked(NativeAdView v);
    void onAdClosed(NativeAdView v);
}
