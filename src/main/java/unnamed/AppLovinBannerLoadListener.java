/*
 * Mirrors AdmobBannerListener for AppLovin: both outcomes clear the helper's request-in-flight
 * flag. A failure is only logged under the helper's tag, while a received ad shows the helper's
 * container and registers applovinBanner with the AdBannerManager singleton.
 */
package unnamed;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/** AppLovin banner events: an arrived banner shows its container and is kept for other screens. */
public class AppLovinBannerLoadListener implements AppLovinAdLoadListener {
    public final BannerHelper helper;

    public AppLovinBannerLoadListener(BannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        BannerHelper.setRequestInFlight(helper, false);
        BannerHelper.showContainerOf(helper);
        AdBannerManager.getInstance().setLoaded(helper.applovinBanner);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        BannerHelper.setRequestInFlight(helper, false);
        Log.e(BannerHelper.getTag(helper), "applovin banner error:" + errorCode);
    }
}
