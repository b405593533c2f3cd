/*
 * Nested callback that reports a single success or failure flag.
 */
package unnamed;

public interface CallbackContract extends CallbackBase {
    interface Callback {
        void onResult(boolean success);
    }
}
