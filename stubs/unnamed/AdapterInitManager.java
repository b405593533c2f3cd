package unnamed;

import android.app.Activity;

/** Stand-in for the AppLovin SDK's adapter auto-initialiser: its SDK and activity. */
public class AdapterInitManager {

    private final AppSdk sdk;
    private final Activity activity;

    public AdapterInitManager(AppSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    public static void log(AdapterInitManager manager, String message) {
        manager.sdk.getLogger().log("AdapterInitManager", message);
    }

    public static AppSdk getSdk(AdapterInitManager manager) {
        return manager.sdk;
    }

    public static Activity getActivity(AdapterInitManager manager) {
        return manager.activity;
    }
}
