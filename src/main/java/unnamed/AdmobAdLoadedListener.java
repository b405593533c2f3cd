/*
 * Stores the arrived UnifiedNativeAd on the gift view through setNativeAd, then calls
 * notifyAdLoaded; setting it first puts the ad in place before the view hears of it.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import galdevio.camera.com.adslib.giftad.AdmobGiftNativeAdView;

/** Hands an arrived AdMob native ad to the AdMob gift view. */
public class AdmobAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdmobGiftNativeAdView view;

    public AdmobAdLoadedListener(AdmobGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        AdmobGiftNativeAdView.setNativeAd(view, ad);
        view.notifyAdLoaded(view);
    }
}
