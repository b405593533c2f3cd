package unnamed;

import android.view.View;
import android.widget.Toast;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

public class PurchaseResultListener implements RewardedAdLoader.AdLoadListener {

    public final AppPurchaseView appPurchaseView;

    public PurchaseResultListener(AppPurchaseView appPurchaseView) {
        this.appPurchaseView = appPurchaseView;
    }

    @Override
    public void onAdRewarded(RewardedAdLoader loader) {
        // Only acts while the view is shown, so a result arriving after it is hidden never calls
        // unlockFilter. Animating is cleared first, so a later onAdLoaded skips showIfLoaded.
        if (appPurchaseView.getVisibility() == View.VISIBLE) {
            AppPurchaseView.setAnimating(appPurchaseView, false);
            Toast.makeText(appPurchaseView.getContext(), "Unlock successfully! Try again~", Toast.LENGTH_SHORT).show();
            LicenseChecker.unlockFilter(appPurchaseView.getContext(), appPurchaseView.filterName);
            AppPurchaseView.setLoading(appPurchaseView, false);
        }
    }

    @Override
    public void onAdFailedToLoad(RewardedAdLoader loader) {
        if (appPurchaseView.getVisibility() == View.VISIBLE) {
            Toast.makeText(appPurchaseView.getContext(), "Unlock failed! ", Toast.LENGTH_SHORT).show();
            AppPurchaseView.setLoading(appPurchaseView, false);
        }
    }

    @Override
    public void onAdLoaded(RewardedAdLoader loader) {
        // The flag is cleared before showIfLoaded, so only the first onAdLoaded while animating
        // shows an ad.
        if (AppPurchaseView.isAnimating(appPurchaseView)) {
            AppPurchaseView.setAnimating(appPurchaseView, false);
            AdLoadManager.getInstance().showIfLoaded();
        }
    }

    @Override
    public void onAdClosed(RewardedAdLoader loader) {
        // Unlike onAdRewarded, this runs whether or not the view is visible.
        Toast.makeText(appPurchaseView.getContext(), "Unlock successfully! Try again~", Toast.LENGTH_SHORT).show();

        LicenseChecker.unlockFilter(appPurchaseView.getContext(), appPurchaseView.filterName);
        AppPurchaseView.setLoading(appPurchaseView, false);

        LicenseChecker.setFilterUnlocked(appPurchaseView.filterName, false);

        if (LicenseChecker.getLicenseKey().equalsIgnoreCase("")) {
            appPurchaseView.slideUp();
        }
    }

}
