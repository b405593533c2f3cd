package unnamed;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin SDK's ad request manager: one request in flight at a time. */
public class AdRequestManager {

    public final MaxAdListener adListener;
    public final AppSdk sdk;
    public boolean loading;

    public AdRequestManager(MaxAdListener adListener, AppSdk sdk) {
        this.adListener = adListener;
        this.sdk = sdk;
    }

    public static void finishRequest(AdRequestManager manager) {
        manager.loading = false;
    }

    /** The manager's request callback; with the manager it belongs to. */
    public static class RequestCallback {
        public final AdRequestManager manager;

        public RequestCallback(AdRequestManager manager) {
            this.manager = manager;
        }
    }
}
