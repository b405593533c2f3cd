package unnamed;

import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.ProductTypes;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/**
 * Once billing is ready, starts the purchase of the in-app product through the panel's purchase
 * flow; the result reaches AppPurchaseView's PurchaseListener.
 */
public class PurchaseReadyListener extends Checkout.EmptyListener {
    public final AppPurchaseView view;
    public final String sku;

    public PurchaseReadyListener(AppPurchaseView view, String sku) {
        this.view = view;
        this.sku = sku;
    }

    @Override
    public void onReady(BillingRequests requests) {
        requests.purchase(ProductTypes.IN_APP, sku, null, AppPurchaseView.accessGetCheckout(view).getPurchaseFlow());
    }
}
