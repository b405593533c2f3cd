/*
 * Gives Checkout's Billing its configuration; everything except the public key keeps
 * Billing.DefaultConfiguration's behaviour.
 */
package unnamed;

import android.content.Context;

import org.solovyev.android.checkout.Billing;

/**
 * Checkout's billing configuration for the app. No public key ships with the app: Checkout asks
 * for a non-empty one, and "none" is no key, so no purchase passes its signature check.
 */
public class AppBillingConfiguration extends Billing.DefaultConfiguration {

    public final Context context;

    public AppBillingConfiguration(Context context) {
        this.context = context;
    }

    /**
     * The same constant comes back on every call; the context plays no part in it.
     */
    @Override
    public String getPublicKey() {
        return "none";
    }
}
