/*
 * Both outcomes clear the helper's request-in-flight flag, so it never stays set after an answer.
 * A failure is only logged under the helper's tag. A success shows the helper's container and
 * registers admobBanner with the AdBannerManager singleton.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/** AdMob banner events: an arrived banner shows its container and is kept for other screens. */
public class AdmobBannerListener extends AdListener {
    public final BannerHelper helper;

    public AdmobBannerListener(BannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        BannerHelper.setRequestInFlight(helper, false);
        Log.e(BannerHelper.getTag(helper), "admob banner error:" + errorCode);
    }

    @Override
    public void onAdLoaded() {
        BannerHelper.setRequestInFlight(helper, false);
        BannerHelper.showContainerOf(helper);
        AdBannerManager.getInstance().setLoaded(helper.admobBanner);
    }
}
