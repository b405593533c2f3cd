/*
 * Handles the billing inventory once it loads. Under the "inapp" product it stores whether the
 * "alllock" SKU is owned and, when that SKU is listed, its price, both through LicenseChecker on
 * the application context.
 */
package unnamed;

import com.pelbezo.kunicam.activity.splashScreenActivity;

import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Sku;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * check if "all unlock" was purchased
 */
public class PurchaseInventoryCallback implements Inventory.Callback
{

    public final splashScreenActivity activity;

    public PurchaseInventoryCallback(splashScreenActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onLoaded(Inventory.Products products)
    {
        // Any failure is only printed, which leaves the previously stored purchase state and price
        // unchanged.
        try
        {
            if (products.size() > 0)
            {
                Inventory.Product inappProd = products.get("inapp");
                if (inappProd != null)
                {
                    LicenseChecker.setPurchased(BaseApplication.appContext, inappProd.isPurchased("alllock"));
                    Sku skuAllLock = inappProd.getSku("alllock");
                    // The purchase flag is written even when the SKU details are missing; only the
                    // price needs them.
                    if (skuAllLock != null)
                    {
                        LicenseChecker.setPrice(BaseApplication.appContext, skuAllLock.price);
                    }
                }
            }
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
        }
    }

}
