package unnamed;

import com.applovin.impl.sdk.SdkLogger;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin SDK's mediation adapter wrapper: its adapter's name, ad and logger, and why it was disabled. */
public class MediationAdapterWrapper {

    public String disabledReason;
    private final String adapterName;
    private final MaxAd ad;
    private final SdkLogger logger;

    public MediationAdapterWrapper(String adapterName, MaxAd ad, AppSdk sdk) {
        this.adapterName = adapterName;
        this.ad = ad;
        this.logger = sdk.getLogger();
    }

    public static SdkLogger getLogger(MediationAdapterWrapper wrapper) {
        return wrapper.logger;
    }

    public static String getAdapterName(MediationAdapterWrapper wrapper) {
        return wrapper.adapterName;
    }

    public static void disableAdapter(MediationAdapterWrapper wrapper, String reason) {
        wrapper.disabledReason = reason;
    }

    /** The ad the wrapper shows. */
    public static MaxAd getUserIdentifier(MediationAdapterWrapper wrapper) {
        return wrapper.ad;
    }

    /** The wrapper's listener for the app's ad listener. */
    public static class RewardedAdListener {
        public final MediationAdapterWrapper wrapper;
        private final MaxAdListener listener;

        public RewardedAdListener(MediationAdapterWrapper wrapper, MaxAdListener listener) {
            this.wrapper = wrapper;
            this.listener = listener;
        }

        public static MaxAdListener getListener(RewardedAdListener listener) {
            return listener.listener;
        }
    }
}
