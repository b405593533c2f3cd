/*
 * Interstitial outcome callbacks; every method has an empty default, so an implementer overrides
 * only what it needs.
 */
package unnamed;

/** Hears what becomes of the interstitial that InterstitialAdManager loads and shows. */
public interface AdStateListener {

    default void onAdLoaded() {
    }

    default void onAdFailed() {
    }

    default void onAdClosed() {
    }
}
