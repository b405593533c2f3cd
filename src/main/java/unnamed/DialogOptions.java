/*
 * Alignment defaults to Center; callback stays null unless a caller sets it.
 */
package unnamed;

/** A dialog's placement and the callback told when it closes. */
public class DialogOptions {
    public Alignment alignment = Alignment.Center;
    public DialogCallback callback;
}
