/*
 * Checked exception whose only constructor is deprecated and sets no message or cause.
 */
package unnamed;

public class LegacyException extends Exception {
    @Deprecated
    public LegacyException() {
        super();
    }
}
