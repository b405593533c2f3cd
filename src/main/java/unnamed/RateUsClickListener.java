/*
 * Hands the purchase view's activity to the exit manager's rate call, then refreshes the view's
 * unlock buttons.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/** Opens the app's store page, records the rating, and takes the rate-us button off the panel. */
public class RateUsClickListener implements View.OnClickListener {
    public final AppPurchaseView view;

    public RateUsClickListener(AppPurchaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view must sit in an Activity's context, or the cast throws.
        AdExitManager.instance.rate((Activity) view.getContext());
        view.updateUnlockButtons();
    }
}
