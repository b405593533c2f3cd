/*
 * Runnable that tells an ad listener a rewarded video finished playing, logging any failure
 * through the SDK logger.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedCompletionNotifier implements Runnable {
    public final MaxAdListener listener;
    public final MaxAd ad;
    public final AppSdk sdk;

    public RewardedCompletionNotifier(MaxAdListener adListener, MaxAd ad, AppSdk sdk) {
        this.listener = adListener;
        this.ad = ad;
        this.sdk = sdk;
    }

    @Override
    public void run() {
        try {
            ((MaxRewardedAdListener) this.listener).onRewardedVideoCompleted(this.ad);
        } catch (Throwable th) {
            // This path also covers a listener that is not a MaxRewardedAdListener, since the cast
            // then throws ClassCastException, which is caught here and logged.
            this.sdk.getLogger().c("ListenerCallbackInvoker", "Unable to notify ad event listener about rewarded video completing", th);
        }
    }
}
