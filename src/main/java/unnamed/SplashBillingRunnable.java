/*
 * Keeps the splash it was built with and, when run, calls that splash's initBilling on whatever
 * thread runs it.
 */
package unnamed;

import com.pelbezo.kunicam.activity.splashScreenActivity;

/** Posted by the splash: loads the purchase inventory. */
public class SplashBillingRunnable implements Runnable {

    public final splashScreenActivity activity;

    public SplashBillingRunnable(splashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initBilling();
    }
}
