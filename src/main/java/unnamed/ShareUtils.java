/*
 * Funnels every share path into send, which fills in a JPEG ACTION_SEND with the photo's URI,
 * optional text and a read grant, then returns whether an activity started. The per-target methods
 * differ only in how they aim the intent: a package looked up in PACKAGES by tag, or a fixed
 * component. shareFile passes the outcome to the callback, and shareBitmap first writes a cache
 * file and turns it into a FileProvider URI.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a saved photo to one share target: an ACTION_SEND of the image to the target app's
 * package. A target app that is not installed leaves the photo unsent; the callback hears of it
 * either way.
 */
public final class ShareUtils {

    public interface Callback {
        void onShareComplete(boolean sent, boolean cancelled);
    }

    public interface OptionsListener {
        void onOptionsChanged(boolean isVideo, boolean selectMore);
    }

    /** The target app of each share tag. */
    public static final Map<String, String> PACKAGES = new HashMap<>();

    static {
        // Filled once at class load; a tag missing here gives setPackage(null), so that intent is
        // not limited to any one app.
        PACKAGES.put("sync_facebook", "com.facebook.katana");
        PACKAGES.put("sync_twitter", "com.twitter.android");
        PACKAGES.put("sync_tumblr", "com.tumblr");
        PACKAGES.put("sync_sina", "com.sina.weibo");
        PACKAGES.put("sync_qq", "com.tencent.mobileqq");
        PACKAGES.put("sync_qqzone", "com.qzone");
        PACKAGES.put("sync_qqweibo", "com.tencent.WBlog");
        PACKAGES.put("sync_whatsapp", "com.whatsapp");
        PACKAGES.put("sync_messenger", "com.facebook.orca");
        PACKAGES.put("sync_instagram", "com.instagram.android");
    }

    /**
     * Each wrapper fixes the share tag and calls shareFile, so its callback hears whether the send
     * started and never hears cancelled.
     */
    public static void shareFacebook(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_facebook", param, tag, callback);
    }

    public static void shareTwitter(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_twitter", param, tag, callback);
    }

    public static void shareTumblr(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_tumblr", param, tag, callback);
    }

    public static void shareSina(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_sina", param, tag, callback);
    }

    public static void shareQq(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_qq", param, tag, callback);
    }

    public static void shareQqZone(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_qqzone", param, tag, callback);
    }

    public static void shareQqWeibo(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        shareFile(activity, uri, "sync_qqweibo", param, tag, callback);
    }

    /**
     * No text goes with the photo, since the tag is null here.
     */
    public static void shareMessenger(Activity activity, Uri uri, Callback callback) {
        shareFile(activity, uri, "sync_messenger", null, null, callback);
    }

    /**
     * The send outcome is not passed on; the listener is always told false, false afterwards.
     */
    public static void shareWhatsapp(Activity activity, Uri uri, String type, Object param, OptionsListener listener) {
        send(activity, uri, new Intent().setPackage(PACKAGES.get("sync_whatsapp")), null);
        listener.onOptionsChanged(false, false);
    }

    /** WeChat's timeline (Moments) and friends screens take the photo; nothing is reported. */
    public static void shareMoments(Activity activity, Uri uri) {
        // A fixed class name aims the intent at one screen; if that app is absent, send returns
        // false and nothing is reported.
        send(activity, uri, new Intent().setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), null);
    }

    public static void shareWechat(Activity activity, Uri uri) {
        send(activity, uri, new Intent().setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), null);
    }

    /** Sends the photo at uri to the app of the share tag type, with tag as its text. */
    public static void shareFile(Activity activity, Uri uri, String type, Object param, String tag, Callback callback) {
        // The tag travels as the share text; cancelled is always false because a plain
        // startActivity cannot report it.
        boolean sent = send(activity, uri, new Intent().setPackage(PACKAGES.get(type)), tag);
        callback.onShareComplete(sent, false);
    }

    /** Writes the bitmap to the cache as a JPEG and shares that file as shareFile does. */
    public static void shareBitmap(Activity activity, Bitmap bitmap, String type, Object param, String tag, Callback callback) {
        // The file name is fixed, so each call overwrites the previous share.jpg in the cache
        // directory.
        File file = new File(activity.getCacheDir(), "share.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            // An exception while opening, writing or closing the file counts as not sent and ends
            // the share.
            callback.onShareComplete(false, false);
            return;
        }
        // The authority must match a FileProvider declared with a path covering the cache
        // directory, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "vhs.nice.beauty.camera.provider", file);
        shareFile(activity, uri, type, param, tag, callback);
    }

    private static boolean send(Activity activity, Uri uri, Intent intent, String text) {
        // Action, JPEG type and stream are set on the caller's intent, which keeps its package or
        // component.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
