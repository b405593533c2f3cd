/*
 * Shows the splash layout, binds its views, then schedules two delayed tasks on the main thread:
 * the billing runnable after 300 ms and the navigation runnable after 1000 ms.
 */
package com.pelbezo.kunicam.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;

import unnamed.CrashReporter;
import unnamed.PurchaseInventoryCallback;
import unnamed.SplashBillingRunnable;
import unnamed.SplashNavigateRunnable;

import galdevio.camera.com.commonlib.BaseApplication;

import vhs.nice.beauty.camera.R;

public class splashScreenActivity extends BaseActivity {

    public ImageView logoimageview;

    public TextView splashtextview;
    /**
     * Stays null until initBilling first runs; after that it is reused.
     */
    public ActivityCheckout checkout2 = null;
    public Inventory inventory = null;

    /**
     * Starts the checkout, then loads every purchase together with the in-app SKU "alllock"; the
     * result goes to the callback. Each call makes a new inventory and replaces the field.
     */
    public final void initBilling() {
        if (checkout2 == null) {
            checkout2 = Checkout.forActivity(this, BaseApplication.getInstance().getBilling());
        }
        checkout2.start();
        inventory = checkout2.makeInventory();
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("alllock");
        inventory.load(Inventory.Request.create().loadAllPurchases().loadSkus("inapp", stringList),
                new PurchaseInventoryCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);

        new Handler().postDelayed(new SplashNavigateRunnable(this), 1000);
        new Handler().postDelayed(new SplashBillingRunnable(this), 300);

        try {
            throw new RuntimeException();
        } catch (Throwable tr) {
            CrashReporter.report(tr);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
