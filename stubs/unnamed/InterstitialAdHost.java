package unnamed;

/** Stand-in for the AppLovin SDK's interstitial activity: the ad dialog it shows. */
public class InterstitialAdHost {

    public AdDialog dialog;

    public InterstitialAdHost(AdDialog dialog) {
        this.dialog = dialog;
    }
}
