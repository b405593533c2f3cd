package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Part of the Google Mobile Ads stand-in: no network is reached, so every load answers no fill
 * unless a test has queued an ad for it with {@link #deliverNext}. Results come on the main
 * thread, after the load call returns, as the SDK's do.
 */
public final class StubFill<T> {

    private final ArrayDeque<T> queued = new ArrayDeque<>();

    /** Queues the ad that the next load of this kind delivers. */
    public void deliverNext(T ad) {
        queued.add(ad);
    }

    /** The queued ad for this load, or null for no fill. */
    public T take() {
        return queued.poll();
    }

    public void clear() {
        queued.clear();
    }

    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
