/*
 * Turns AppLovin's native ad results into gift view calls. On success, only the first ad of the
 * list is stored through setNativeAd before notifyAdLoaded, and any others are dropped. On
 * failure, the numeric code goes to notifyAdError as a string.
 */
package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

import galdevio.camera.com.adslib.giftad.ApplovinGiftNativeAdView;

/** Hands the first arrived AppLovin native ad to the AppLovin gift view. */
public class ApplovinGiftLoadListener implements AppLovinNativeAdLoadListener {
    public final ApplovinGiftNativeAdView view;

    public ApplovinGiftLoadListener(ApplovinGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onNativeAdsLoaded(List<AppLovinNativeAd> ads) {
        ApplovinGiftNativeAdView.setNativeAd(view, ads.get(0));
        view.notifyAdLoaded(view);
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        view.notifyAdError(String.valueOf(errorCode), view);
    }
}
