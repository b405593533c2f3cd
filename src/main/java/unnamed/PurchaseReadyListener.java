/*
 * Holds a checkout and a SKU until billing is ready, then asks for an in-app purchase of that SKU
 * on the checkout's current purchase flow.
 */
package unnamed;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.ProductTypes;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/**
 * Once billing is ready, starts the purchase of the in-app product through a checkout's purchase
 * flow (the unlock panel's, or the share screen's pro button's); the result reaches that flow's
 * listener.
 */
public class PurchaseReadyListener extends Checkout.EmptyListener {
    public final ActivityCheckout checkout;
    public final String sku;

    public PurchaseReadyListener(AppPurchaseView view, String sku) {
        this(AppPurchaseView.accessGetCheckout(view), sku);
    }

    public PurchaseReadyListener(ActivityCheckout checkout, String sku) {
        this.checkout = checkout;
        this.sku = sku;
    }

    @Override
    public void onReady(BillingRequests requests) {
        // The flow is read only at this point, so createPurchaseFlow must already have run on the
        // checkout, as ProClickListener does on its first click.
        requests.purchase(ProductTypes.IN_APP, sku, null, checkout.getPurchaseFlow());
    }
}
