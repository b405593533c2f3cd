/*
 * Holds process-wide dialog defaults in mutable static fields, plus a builder that fills a
 * DialogOptions and assembles a PromptDialog. build() sets the content, button texts, callbacks
 * and optional divider on a new dialog, then hands it the builder's options object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class DialogConfig {
    public static int backgroundColor = Color.parseColor("#121212");
    public static int overlayColor = Color.parseColor("#9F000000");
    public static int shadowColor = Color.parseColor("#55000000");
    /**
     * These statics are public and mutable, so a change made anywhere affects every later getter
     * call.
     */
    public static int maxAngle = 360;

    public static int getMaxAngle() {
        return maxAngle;
    }

    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static int getOverlayColor() {
        return overlayColor;
    }


    public static class Builder {
        public Context context;
        /**
         * Assigned by reference in build(), so every dialog from one builder shares this instance,
         * and later setter calls change dialogs already built.
         */
        public final DialogOptions options = new DialogOptions();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(Alignment alignment) {
            options.alignment = alignment;
            return this;
        }

        public Builder setCallback(DialogCallback callback) {
            options.callback = callback;
            return this;
        }

        public PromptDialog build(String title, String message, String ok, String cancel, ListCallback listCallback, InputCallback inputCallback, boolean showDivider) {
            // Forces center alignment, overriding any earlier setGravity() call before the options
            // are attached.
            setGravity(Alignment.Center);
            PromptDialog promptDialog = new PromptDialog(context);
            promptDialog.setContent(title, message, null);
            promptDialog.setConfirmText(ok);
            promptDialog.setCancelText(cancel);
            promptDialog.setCallbacks(listCallback, inputCallback);
            if (showDivider) {
                promptDialog.showDivider();
            }
            promptDialog.options = options;
            return promptDialog;
        }
    }
}
