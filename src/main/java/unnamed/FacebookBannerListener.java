/*
 * Clears the helper's in-flight flag on either outcome, so the helper is not left marked as
 * requesting. An error is only logged under the helper's tag and leaves the container as it was;
 * clicks and impressions are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/** Facebook banner events: an arrived banner shows its container and is kept for other screens. */
public class FacebookBannerListener implements com.facebook.ads.AdListener {
    public final BannerHelper helper;

    public FacebookBannerListener(BannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        BannerHelper.setRequestInFlight(helper, false);
        Log.e(BannerHelper.getTag(helper), "facebook banner error:" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        BannerHelper.setRequestInFlight(helper, false);
        BannerHelper.showContainerOf(helper);
        AdBannerManager.getInstance().setLoaded(helper.facebookBanner);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
