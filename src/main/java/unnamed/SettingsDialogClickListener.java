/*
 * Handles a dialog click by closing the dialog and opening the system application-details settings
 * screen for the activity's own package. Any failure is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 点击可以移动到应用信息界面，用于设置权限
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public SettingsDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every Throwable is swallowed, including ActivityNotFoundException when no app handles
        // the intent. A click therefore never crashes the app and reports nothing.
        try {
            // The dialog is dismissed before the intent is built, so it closes even if starting
            // the settings screen fails.
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
