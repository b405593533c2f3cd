package unnamed;

/** App-wide constants. */
public final class Constants {

    /** The app that the built-in house ad promotes; it shows no promo of itself. */
    public static final String PROMOTED_APP_NAME = "Koda Cam";
}
