/*
 * Relays AdMob native ad events for a gift ad view. A load failure is tracked as an event,
 * reported to the view with the error code as a string, and written to the error log. A click is
 * reported to the view and tracked. Open and close only call the base class.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import galdevio.camera.com.adslib.giftad.AdmobGiftNativeAdView;

public class AdmobNativeAdListener extends AdListener {

  public final AdmobGiftNativeAdView adView;

  public AdmobNativeAdListener(AdmobGiftNativeAdView adView) {
    this.adView = adView;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    AdEventTracker.logEvent(AdEventTracker.EVENT_AD_FAILED, AdEventTracker.SOURCE_GIFT_AD, AdEventTracker.LABEL_LOAD_FAILED);
    adView.notifyAdError(String.valueOf(errorCode), adView);
    Log.e(AdmobGiftNativeAdView.TAG, "admob nativead error :" + errorCode);
  }

  @Override
  public void onAdOpened() {
    super.onAdOpened();
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    adView.notifyAdClicked(adView);
    Log.e(AdmobGiftNativeAdView.TAG, "admob nativead clicked :");
    AdEventTracker.logEvent(AdEventTracker.EVENT_AD_CLICKED, AdEventTracker.SOURCE_GIFT_AD, AdEventTracker.LABEL_CLICKED);
  }
}
