/*
 * Starts a view intent for the link; a package name whose store address no app handles is retried
 * as the store's web page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a house ad's link: a web address in the browser, a bare package name on its store page.
 */
public final class UrlOpener {

    public static void open(String url, Activity activity) {
        // A string with no "://" is taken as a package name, so "com.example.app" becomes a market
        // details address with that id.
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.parse("market://details?id=" + url);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // A web address with no handler ends here with nothing opened; only package names get
            // the second try.
            if (url.contains("://")) return;
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
        }
    }
}
