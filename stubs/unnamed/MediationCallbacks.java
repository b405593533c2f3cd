package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin SDK's listener-callback helper: a listener that throws is logged. */
public final class MediationCallbacks {

    public static void notifyAdLoaded(MaxAdListener listener, MaxAd ad, AppSdk sdk) {
        try {
            listener.onAdLoaded(ad);
        } catch (Throwable th) {
            sdk.getLogger().c("ListenerCallbackInvoker", "Unable to notify ad event listener about ad being loaded", th);
        }
    }

    public static void dispatchAdCallback(MaxAdListener listener, MaxAd ad, AppSdk sdk) {
        try {
            listener.onAdDisplayed(ad);
        } catch (Throwable th) {
            sdk.getLogger().c("ListenerCallbackInvoker", "Unable to notify ad event listener about ad being displayed", th);
        }
    }
}
