/*
 * Built from the purchase view's inventory callback and the loaded products. It writes what the
 * inventory reports into LicenseChecker's stored price and purchase flag, then asks the view to
 * refresh its price display.
 */
package unnamed;

import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Sku;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/**
 * On the UI thread: keeps the price and purchase the inventory reports for "alllock", then shows
 * the stored price or the restored text.
 */
public class InventoryLoadedTask implements Runnable {
    public final AppPurchaseView view;
    public final Inventory.Products products;

    public InventoryLoadedTask(AppPurchaseView.InventoryCallback callback, Inventory.Products products) {
        this.view = callback.getView();
        this.products = products;
    }

    @Override
    public void run() {
        Inventory.Product product = products.get(ProductTypes.IN_APP);
        // With no in-app product, the stored price and purchase flag stay as they were, but the
        // view is still refreshed.
        if (product != null) {
            Sku sku = product.getSku("alllock");
            if (sku != null) LicenseChecker.setPrice(view.getContext(), sku.price);
            // Only a purchase sets the flag; a product that is not purchased never clears a flag
            // stored earlier.
            if (product.isPurchased("alllock")) LicenseChecker.setPurchased(view.getContext(), true);
        }
        AppPurchaseView.accessRefreshPrice(view);
    }
}
