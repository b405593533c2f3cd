/*
 * Ignores which view was clicked: every click asks the stored panel to purchase the same fixed
 * product id.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/** Buys "unlock all" (the in-app product "alllock") through the unlock panel. */
public class UnlockAllClickListener implements View.OnClickListener {
    public final AppPurchaseView view;

    public UnlockAllClickListener(AppPurchaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.purchase("alllock");
    }
}
