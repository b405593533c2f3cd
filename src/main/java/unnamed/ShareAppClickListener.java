/*
 * Shares a text message that promotes the app, built from its display name and a Play Store link
 * that uses the package name, through ShareHelper.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.AppConfigsActivity;

public class ShareAppClickListener implements View.OnClickListener {

    public final AppConfigsActivity activity;

    public ShareAppClickListener(AppConfigsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        // Any failure here is only printed, so the click never throws.
        try {
            String pkgName = this.activity.getPackageName();

            String message = "Download " +
                    AppNameHelper.getAppName(this.activity) + " for free in Google play ："
                    + "https://play.google.com/store/apps/details?id=" +
                    pkgName;

            ShareHelper.shareText(this.activity, message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
