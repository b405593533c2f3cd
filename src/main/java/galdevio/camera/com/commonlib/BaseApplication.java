/*
 * Base Application that, in onCreate, stores its base context and itself in statics and creates
 * the single Billing that AppPurchaseView obtains through getInstance and getBilling, so both
 * return null before onCreate runs. While debugMode is true, it also initializes crash reporting
 * and logs an exception right away.
 */
package galdevio.camera.com.commonlib;

import android.app.Application;
import android.content.Context;

import org.solovyev.android.checkout.Billing;

import unnamed.CrashReporter;
import unnamed.AppBillingConfiguration;
import unnamed.ReporterInitializer;

abstract public class BaseApplication extends Application {

    /**
     * Public and non-final, so other code can change it, but only its value when onCreate runs
     * matters.
     */
    public static boolean debugMode = true;
    public static Context appContext = null;
    public static BaseApplication instance = null;

    public Billing billing;

    public static BaseApplication getInstance () {
        return instance;
    }

    public Billing getBilling () {
        return billing;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getBaseContext();
        instance = this;

        billing = new Billing(this, new AppBillingConfiguration(this));

        if (debugMode) {
            ReporterInitializer.init(this, new CrashReporter());

            // Sends a test exception through the crash reporter
            try {
                // The empty exception is caught at once and logged as a handled exception.
                throw new RuntimeException();
            } catch (Throwable e) {
                CrashReporter.logException(e);
            }

        }
    }
}
