package unnamed;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for the AppLovin SDK's interstitial ad manager: it keeps the last load's ad or error and the ad shown, with no rendering. */
public class AppLovinAdManager {

    public AppLovinAd ad;
    public int errorCode;
    public AppLovinAd shownAd;
    public String shownPlacement;

    public static void recordAd(AppLovinAdManager manager, AppLovinAd ad) {
        manager.ad = ad;
    }

    public static void recordFailure(AppLovinAdManager manager, int errorCode) {
        manager.ad = null;
        manager.errorCode = errorCode;
    }

    public void showAndRender(AppLovinAd ad, String placement) {
        shownAd = ad;
        shownPlacement = placement;
    }
}
