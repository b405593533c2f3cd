/*
 * Builds a plain-text ACTION_SEND intent and starts it through a chooser, where the user picks the
 * receiving app.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ShareHelper {

    /** Offers the text to the apps that can send it, in a chooser titled with the app's name. */
    public static void shareText(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, AppNameHelper.getAppName(activity)));
    }
}
