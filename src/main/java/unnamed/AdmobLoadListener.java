/*
 * Stores the arrived UnifiedNativeAd on the native view through setNativeAd, then calls its
 * onAdLoaded, in that order so the ad is already in place when the view is told.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;

/** Hands an arrived AdMob native ad to AdmobNativeAdView. */
public class AdmobLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdmobNativeAdView view;

    public AdmobLoadListener(AdmobNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        AdmobNativeAdView.setNativeAd(view, ad);
        view.onAdLoaded(view);
    }
}
