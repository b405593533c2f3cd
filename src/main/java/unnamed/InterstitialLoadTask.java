/*
 * Defers a call to MaxInterstitialImpl.a with the captured interstitial and ad unit ID; its third
 * argument, MaxInterstitialImpl.c(interstitial), is evaluated only when run executes, not at
 * construction.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxInterstitialImpl;

public class InterstitialLoadTask implements Runnable {
    public final MaxInterstitialImpl interstitial;
    public final String adUnitId;

    public InterstitialLoadTask(MaxInterstitialImpl maxInterstitialImpl, String adUnitId) {
        interstitial = maxInterstitialImpl;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        MaxInterstitialImpl.a(interstitial, adUnitId, MaxInterstitialImpl.c(interstitial));
    }
}
