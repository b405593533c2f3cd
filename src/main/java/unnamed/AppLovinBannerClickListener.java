/*
 * Records each AppLovin banner click with AdEventTracker as the fixed event (applovin, banner,
 * click). The clicked ad is not consulted, so every click logs the same event.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

/** A click on the AppLovin banner is tracked. */
public class AppLovinBannerClickListener implements AppLovinAdClickListener {
    public final BannerHelper helper;

    public AppLovinBannerClickListener(BannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AdEventTracker.track(AdEventTracker.applovin, AdEventTracker.banner, "click");
    }
}
