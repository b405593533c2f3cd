package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;

import galdevio.camera.com.commonlib.BaseApplication;

/** The share screen's pro button: it opens the purchase of "unlock all" (SKU "alllock"). */
public class ProClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;
    public ActivityCheckout checkout;

    public ProClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (checkout == null) {
            checkout = Checkout.forActivity(activity, BaseApplication.getInstance().getBilling());
            checkout.start();
        }
        checkout.startPurchaseFlow(ProductTypes.IN_APP, "alllock", null, new EmptyRequestListener<Purchase>());
    }
}
