/*
 * Builds the prompt from its layout, finds its views and wires the buttons in the constructor.
 * Confirm first passes the typed text to the input callback; then either button reports its
 * which-code to the list callback and dismisses. Dismissal from any cause reaches the options'
 * callback, and onStart places the window by the options' alignment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import vhs.nice.beauty.camera.R;

/**
 * A dialog with a title, a message, a text input and confirm and cancel buttons, on
 * DialogConfig's background colour. Either button closes it.
 */
public class PromptDialog extends Dialog {
    /**
     * Replace options before show(): onStart reads its alignment and the dismiss listener reads
     * its callback only when they run.
     */
    public DialogOptions options = new DialogOptions();
    public ListCallback listCallback;
    public InputCallback inputCallback;
    public final TextView titleView, messageView;
    public final EditText inputView;
    public final View dividerView;
    public final Button confirmButton, cancelButton;

    public PromptDialog(Context context) {
        super(context);
        // The window feature must be requested before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prompt);
        findViewById(R.id.promptroot).setBackgroundColor(DialogConfig.getBackgroundColor());
        titleView = findViewById(R.id.prompttitle);
        messageView = findViewById(R.id.promptmessage);
        inputView = findViewById(R.id.promptinput);
        dividerView = findViewById(R.id.promptdivider);
        confirmButton = findViewById(R.id.promptconfirm);
        cancelButton = findViewById(R.id.promptcancel);
        confirmButton.setOnClickListener(v -> {
            if (inputCallback != null) {
                inputCallback.onInput(this, inputView.getText().toString());
            }
            // The input goes out before the click report and dismissal, so its handler runs while
            // the dialog is still showing.
            press(DialogInterface.BUTTON_POSITIVE);
        });
        cancelButton.setOnClickListener(v -> press(DialogInterface.BUTTON_NEGATIVE));
        setOnDismissListener(d -> {
            if (options.callback != null) {
                options.callback.onDismiss(this);
            }
        });
    }

    /**
     * Confirm reports BUTTON_POSITIVE (-1) and cancel BUTTON_NEGATIVE (-2); either callback may be
     * null, and the dialog closes regardless.
     */
    private void press(int which) {
        if (listCallback != null) {
            listCallback.onClick(this, which);
        }
        dismiss();
    }

    /**
     * A null argument shows as empty text in that view.
     */
    public void setContent(String title, String message, String input) {
        titleView.setText(title);
        messageView.setText(message);
        inputView.setText(input);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setCallbacks(ListCallback listCallback, InputCallback inputCallback) {
        this.listCallback = listCallback;
        this.inputCallback = inputCallback;
    }

    public void showDivider() {
        dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(options.alignment.gravity);
    }
}
