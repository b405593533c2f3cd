package unnamed;

import java.util.Objects;

/** Stand-in for Fabric's advertising info: the advertising id and whether ad tracking is limited. */
public class AdvertisingInfo {

    public final String advertisingId;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdvertisingInfo && Objects.equals(advertisingId, ((AdvertisingInfo) o).advertisingId)
                && limitAdTrackingEnabled == ((AdvertisingInfo) o).limitAdTrackingEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(advertisingId, limitAdTrackingEnabled);
    }
}
