/*
 * Receives the dialog along with which button was pressed, so a single callback can tell its
 * dialogs apart.
 */
package unnamed;

/** Told which of a prompt dialog's buttons was pressed: DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
public interface ListCallback {
    void onClick(PromptDialog dialog, int which);
}
