/*
 * Receives the dismissed PromptDialog itself, so one callback can serve several dialogs.
 */
package unnamed;

/** Told when a prompt dialog closes, whichever way it was closed. */
public interface DialogCallback {
    void onDismiss(PromptDialog dialog);
}
