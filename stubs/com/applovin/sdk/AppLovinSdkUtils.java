package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/** Stand-in for the AppLovin SDK's utilities. */
public final class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows a local image (file or content URI); a remote one is not fetched here. */
    public static void safePopulateImageView(ImageView imageView, Uri uri, int maxSize) {
        if (imageView == null || uri == null) return;
        String scheme = uri.getScheme();
        if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            imageView.setImageURI(uri);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
