/*
 * onUnlockFailed has an empty default, so implementers may handle success only.
 */
package unnamed;

/** Told how AdManager's unlock dialog ended: the reward was earned, or not. */
public interface UnlockDialogListener {

    void onUnlocked();

    default void onUnlockFailed() {
    }
}
