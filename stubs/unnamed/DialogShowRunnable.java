package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stand-in for Material Dialogs' keyboard task (what its DialogUtils.showKeyboard posts): focuses
 * the dialog's input and shows the soft keyboard for it.
 */
public class DialogShowRunnable implements Runnable {
    public final MaterialDialog dialog;
    public final MaterialDialog.Builder host;

    public DialogShowRunnable(MaterialDialog dialog, MaterialDialog.Builder host) {
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void run() {
        EditText input = dialog.getInputEditText();
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
