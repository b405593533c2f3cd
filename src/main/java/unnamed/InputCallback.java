/*
 * The dialog is passed along with the text, so one callback can serve several dialogs.
 */
package unnamed;

/** Given the text entered in a prompt dialog when it is confirmed. */
public interface InputCallback {
    void onInput(PromptDialog dialog, String input);
}
