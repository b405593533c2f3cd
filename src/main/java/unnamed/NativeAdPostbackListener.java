/*
 * Receives the outcome of an AppLovin postback and, on success or failure alike, posts a task
 * built from this listener to the UI thread, where the task can reach the ad view through the
 * public adView field.
 */
package unnamed;

import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkUtils;

import galdevio.camera.com.adslib.nativead.ApplovinNativeAdView;

public class NativeAdPostbackListener
        implements AppLovinPostbackListener {
    public final ApplovinNativeAdView adView;

    public NativeAdPostbackListener(final ApplovinNativeAdView adView) {
        this.adView = adView;
    }

    // Called when the perform postback succeeds
    @Override
    public void onPostbackSuccess(final String url) {
        // The URL, and on failure the error code, are dropped; each task receives only this
        // listener.
        AppLovinSdkUtils.runOnUiThread(new PostSuccessTask(this));
    }

    // Called if the perform postback did not succeed

    @Override
    public void onPostbackFailure(final String url, final int errorCode) {
        AppLovinSdkUtils.runOnUiThread(new PostbackFailureTask(this));
    }
}
