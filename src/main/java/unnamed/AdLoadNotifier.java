/*
 * Runnable that hands one loaded AppLovin ad to a load listener when run, holding the service only
 * so a failure can be logged.
 */
package unnamed;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AdLoadNotifier implements Runnable {
    public final AppLovinAdServiceImpl service;
    public final AppLovinAdLoadListener listener;
    public final AppLovinAd ad;

    public AdLoadNotifier(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, AppLovinAd ad) {
        this.service = service;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        try {
            this.listener.adReceived(this.ad);
        } catch (Throwable th) {
            // Any Throwable from the listener is caught and logged here, so a faulty listener does
            // not propagate out to the thread running this task.
            AppLovinAdServiceImpl.a(this.service).c("AppLovinAdService", "Unable to notify listener about a newly loaded ad", th);
        }
    }
}
