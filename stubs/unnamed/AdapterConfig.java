package unnamed;

/** Stand-in for the AppLovin SDK's mediation adapter settings: the adapter's name. */
public class AdapterConfig {

    public final String name;

    public AdapterConfig(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
