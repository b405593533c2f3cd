package com.applovin.impl.sdk;

import android.util.Log;

/** Stand-in for the AppLovin SDK's logger: it writes to the Android log. */
public class SdkLogger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void c(String tag, String message, Throwable error) {
        error(tag, message, error);
    }
}
