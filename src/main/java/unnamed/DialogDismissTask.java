/*
 * Runnable that dismisses the given AdDialog when it is run.
 */
package unnamed;

public class DialogDismissTask implements Runnable {
    public final AdDialog dialog;

    public DialogDismissTask(AdDialog adDialog) {
        this.dialog = adDialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
