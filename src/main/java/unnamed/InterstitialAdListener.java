/*
 * Declares no methods of its own and only stores the purchase view it was created for.
 */
package unnamed;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/** The unlock panel's listener on the interstitial; the panel changes with none of its events. */
public class InterstitialAdListener implements AdStateListener {
    public final AppPurchaseView view;

    public InterstitialAdListener(AppPurchaseView view) {
        this.view = view;
    }
}
