package unnamed;

import com.applovin.sdk.AppLovinErrorCodes;

/** Stand-in for the AppLovin SDK's batch ad loader: each load answers no fill. */
public class BatchAdLoader {

    public static void loadRequest(BatchAdLoader loader, AdLoadRequest request, AdLoadCallback callback) {
        loader.load(request, callback);
    }

    protected void load(AdLoadRequest request, AdLoadCallback callback) {
        callback.onAdLoadFailed(request, AppLovinErrorCodes.NO_FILL);
    }
}
