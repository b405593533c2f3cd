package unnamed;

/** Stand-in for the AppLovin SDK's request of one ad in a batch load. */
public class AdLoadRequest {

    public final String adUnitId;

    public AdLoadRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
