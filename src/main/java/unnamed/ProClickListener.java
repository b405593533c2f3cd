/*
 * The first click builds an activity checkout on the app's billing, starts it and registers this
 * object as its purchase flow's listener. Every click then queues a purchase request that runs
 * once billing is ready, and a successful purchase of the unlock-all SKU is recorded as a license.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Purchase;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * The share screen's pro button: once billing is ready it opens the purchase of "unlock all"
 * (SKU "alllock") through its checkout's purchase flow, whose result the screen hands on. As in
 * the unlock panel, the purchase that Checkout verified is recorded.
 */
public class ProClickListener extends EmptyRequestListener<Purchase> implements View.OnClickListener {
    public final PhotoShareActivity activity;
    public ActivityCheckout checkout;

    public ProClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Lazy setup keeps later clicks on the same checkout, so its purchase flow is created only
        // once and exists before PurchaseReadyListener reads it.
        if (checkout == null) {
            checkout = Checkout.forActivity(activity, BaseApplication.getInstance().getBilling());
            checkout.start();
            checkout.createPurchaseFlow(this);
        }
        checkout.whenReady(new PurchaseReadyListener(checkout, "alllock"));
    }

    @Override
    public void onSuccess(Purchase purchase) {
        // Case is ignored when matching the SKU; other products leave the license alone.
        if (purchase.sku.equalsIgnoreCase("alllock")) {
            LicenseChecker.setPurchased(activity, true);
        }
    }
}
