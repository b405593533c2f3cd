package unnamed;

import android.view.View;
import android.widget.Toast;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

public class PurchaseResultListener implements UnlockRequest.UnlockListener {

    public final AppPurchaseView appPurchaseView;

    public PurchaseResultListener(AppPurchaseView appPurchaseView) {
        this.appPurchaseView = appPurchaseView;
    }

    @Override
    public void onUnlockSuccess(UnlockRequest unlockRequest) {
        // Only acts while the view is shown, so a result arriving after it is hidden never calls
        // unlockFilter. Animating is cleared first, so a later onAdEnded skips showIfLoaded.
        if (appPurchaseView.getVisibility() == View.VISIBLE) {
            AppPurchaseView.setAnimating(appPurchaseView, false);
            Toast.makeText(appPurchaseView.getContext(), "Unlock successfully! Try again~", Toast.LENGTH_SHORT).show();
            LicenseChecker.unlockFilter(appPurchaseView.getContext(), appPurchaseView.filterName);
            AppPurchaseView.setLoading(appPurchaseView, false);
        }
    }

    @Override
    public void onUnlockFailure(UnlockRequest unlockRequest) {
        if (appPurchaseView.getVisibility() == View.VISIBLE) {
            Toast.makeText(appPurchaseView.getContext(), "Unlock failed! ", Toast.LENGTH_SHORT).show();
            AppPurchaseView.setLoading(appPurchaseView, false);
        }
    }

    @Override
    public void onAdEnded(UnlockRequest unlockRequest) {
        // The flag is cleared before showIfLoaded, so only the first onAdEnded while animating
        // shows an ad.
        if (AppPurchaseView.isAnimating(appPurchaseView)) {
            AppPurchaseView.setAnimating(appPurchaseView, false);
            AdLoadManager.getInstance().showIfLoaded();
        }
    }

    @Override
    public void onUnlockSuccessRestore(UnlockRequest unlockRequest) {
        // Unlike onUnlockSuccess, this runs whether or not the view is visible.
        Toast.makeText(appPurchaseView.getContext(), "Unlock successfully! Try again~", Toast.LENGTH_SHORT).show();

        LicenseChecker.unlockFilter(appPurchaseView.getContext(), appPurchaseView.filterName);
        AppPurchaseView.setLoading(appPurchaseView, false);

        LicenseChecker.setFilterUnlocked(appPurchaseView.filterName, false);

        if (LicenseChecker.getLicenseKey().equalsIgnoreCase("")) {
            appPurchaseView.slideUp();
        }
    }

}
