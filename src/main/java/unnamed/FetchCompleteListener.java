/*
 * Acts only on a successful fetch; on failure nothing is activated and the fields keep their
 * values. Activation comes first so that fetchConfigValues copies the fetched values.
 */
package unnamed;

/** When a remote config fetch completes, its values are activated and copied into the fields. */
public class FetchCompleteListener implements RemoteConfigClient.OnCompleteListener {
    public final AdRemoteConfig config;

    public FetchCompleteListener(AdRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onComplete(RemoteConfigClient.FetchTask task) {
        if (task.isSuccessful()) {
            AdRemoteConfig.getRemoteConfig(config).activateFetched();
            config.fetchConfigValues();
        }
    }
}
