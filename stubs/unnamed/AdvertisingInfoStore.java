package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/** Stand-in for Fabric's advertising info provider: it reads the info from the device's secure settings and stores it in preferences. */
public class AdvertisingInfoStore {

    private final Context context;

    public AdvertisingInfoStore(Context context) {
        this.context = context;
    }

    /**
     * This stub reads the id and the limit flag from Settings.Secure, unlike Fabric, which asks
     * Google Play services for them.
     */
    public static AdvertisingInfo loadAdvertisingInfo(AdvertisingInfoStore store) {
        ContentResolver resolver = store.context.getContentResolver();
        return new AdvertisingInfo(Settings.Secure.getString(resolver, "advertising_id"),
                Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0);
    }

    public static void storeAdvertisingInfo(AdvertisingInfoStore store, AdvertisingInfo info) {
        preferences(store.context).edit().putString("advertising_id", info.advertisingId)
                .putBoolean("limit_ad_tracking_enabled", info.limitAdTrackingEnabled).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("TwitterAdvertisingInfoPreferences", Context.MODE_PRIVATE);
    }
}
