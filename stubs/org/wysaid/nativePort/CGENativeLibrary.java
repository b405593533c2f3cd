package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stand-in for the CGE filter library's native port: no native code and no GL. It keeps the
 * app's loader and asks it for the images and texts that a filter config names.
 */
public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);

        String loadText(String name);
    }

    static LoadImageCallback loadImageCallback;
    static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public static LoadImageCallback getLoadImageCallback() {
        return loadImageCallback;
    }

    /** What the native side does for an image a config names: load it, then report it loaded. */
    public static Bitmap loadImage(String name) {
        if (loadImageCallback == null) return null;
        Bitmap bitmap = loadImageCallback.loadImage(name, callbackArg);
        if (bitmap != null) loadImageCallback.loadImageOK(bitmap, callbackArg);
        return bitmap;
    }

    public static String loadText(String name) {
        return loadImageCallback == null ? "" : loadImageCallback.loadText(name);
    }
}
