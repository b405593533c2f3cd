/*
 * Receives AppLovin postback results for a gift native ad view and posts a success or failure
 * runnable to the UI thread, so follow-up handling runs there and not on the callback thread.
 */
package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkUtils;

import galdevio.camera.com.adslib.giftad.ApplovinGiftNativeAdView;

public class GiftAdPostbackListener implements AppLovinPostbackListener {

    public final ApplovinGiftNativeAdView view;


    public GiftAdPostbackListener(ApplovinGiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onPostbackFailure(final String postbackUrl, int errorCode) {
        // The URL and error code are not passed on; the runnable only receives this listener and,
        // through it, the view.
        AppLovinSdkUtils.runOnUiThread(new PostbackFailureRunnable(this));
    }

    @Override
    public void onPostbackSuccess(final String postbackUrl) {
        AppLovinSdkUtils.runOnUiThread(new PostbackSuccessRunnable(this));
    }
}
