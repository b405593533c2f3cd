/*
 * Passes AppLovin ad-load callbacks back to one AppLovinAdManager for a single placement. A
 * received ad is recorded on the manager and then shown for the stored placement. A failure
 * records only its error code.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AdLoadListener implements AppLovinAdLoadListener {

    public final AppLovinAdManager adManager;
    public final String placement;

    public AdLoadListener(AppLovinAdManager manager, String placement) {
        this.adManager = manager;
        this.placement = placement;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        AppLovinAdManager.recordAd(adManager, appLovinAd);
        adManager.showAndRender(appLovinAd, placement);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AppLovinAdManager.recordFailure(adManager, errorCode);
    }
}
