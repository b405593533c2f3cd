package unnamed;

/** Stand-in for Firebase Remote Config's settings. */
public class RemoteConfigSettings {

    public final boolean developerModeEnabled;

    RemoteConfigSettings(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    public static class SettingsBuilder {
        private boolean developerModeEnabled;

        public SettingsBuilder setDeveloperModeEnabled(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(developerModeEnabled);
        }
    }
}
