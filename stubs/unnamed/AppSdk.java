package unnamed;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.SdkLogger;

/** Stand-in for the AppLovin SDK's core: its logger, mediation service and full-screen ad state. */
public class AppSdk {

    private final SdkLogger logger = new SdkLogger();
    private final MediationServiceImpl mediationService = new MediationServiceImpl(this);
    private final FullscreenAds fullscreenAds = new FullscreenAds();

    public SdkLogger getLogger() {
        return logger;
    }

    public MediationServiceImpl getMediationService() {
        return mediationService;
    }

    public FullscreenAds w() {
        return fullscreenAds;
    }

    /** Whether a full-screen ad is on screen; d() marks one shown. */
    public static class FullscreenAds {
        public boolean showing;

        public void d() {
            showing = true;
        }
    }
}
