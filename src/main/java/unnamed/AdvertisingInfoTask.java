/*
 * Background task that reloads advertising info from the store and writes it back only when it
 * differs from the info captured at construction.
 */
package unnamed;

public class AdvertisingInfoTask extends BackgroundTask {
    public final AdvertisingInfo info;
    public final AdvertisingInfoStore infoStore;

    public AdvertisingInfoTask(AdvertisingInfoStore infoStore, AdvertisingInfo info) {
        this.infoStore = infoStore;
        this.info = info;
    }

    @Override
    public void onRun() {
        AdvertisingInfo newAdvertisingInfo = AdvertisingInfoStore.loadAdvertisingInfo(this.infoStore);
        // equals() is called on the captured info, which therefore must be non-null; a freshly
        // loaded null never equals it, so null is passed to store.
        if (!this.info.equals(newAdvertisingInfo)) {
            Fabric.getLogger().d("Fabric", "Asychronously getting Advertising Info and storing it to preferences");
            AdvertisingInfoStore.storeAdvertisingInfo(infoStore, newAdvertisingInfo);
        }
    }
}
