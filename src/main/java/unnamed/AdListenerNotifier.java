package unnamed;

import com.applovin.mediation.MaxAd;

public class AdListenerNotifier implements Runnable {
    public final AdRequestManager.RequestCallback callback;
    public final MaxAd ad;

    public AdListenerNotifier(AdRequestManager.RequestCallback requestCallback, MaxAd maxAd) {
        this.callback = requestCallback;
        this.ad = maxAd;
    }

    @Override
    public void run() {
        // The request is finished first, then the listener is told the ad loaded.
        AdRequestManager.finishRequest(this.callback.manager);
        MediationCallbacks.notifyAdLoaded(this.callback.manager.adListener, this.ad, this.callback.manager.sdk);
    }
}
