/*
 * Has the same shape as the gift loader, for the native ad view: the list's first ad is stored
 * through setNativeAd, then onAdLoaded runs. Later ads are dropped, and a failure code goes to
 * onAdError as a string.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

import galdevio.camera.com.adslib.nativead.ApplovinNativeAdView;

/** Hands the first arrived AppLovin native ad to ApplovinNativeAdView. */
public class ApplovinLoadListener implements AppLovinNativeAdLoadListener {
    public final ApplovinNativeAdView view;

    public ApplovinLoadListener(ApplovinNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onNativeAdsLoaded(List<AppLovinNativeAd> ads) {
        ApplovinNativeAdView.setNativeAd(view, ads.get(0));
        view.onAdLoaded(view);
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        view.onAdError(String.valueOf(errorCode), view);
    }
}
