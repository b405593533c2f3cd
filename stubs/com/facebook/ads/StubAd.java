package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Part of the Audience Network stand-in: the served SDK's loads go to Facebook's servers, which
 * no setting points at this machine, so here a load answers no fill unless a test queued an ad
 * of that kind with {@link #deliverNext}. Results come on the main thread after loadAd returns.
 */
public abstract class StubAd<T> implements Ad {

    protected final Context context;
    protected final String placementId;
    protected T loaded;

    protected StubAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** The queue of this kind of ad; a test adds to it. */
    protected abstract ArrayDeque<T> fills();

    protected abstract AdListener listener();

    /** Applies a delivered ad to this object before the listener hears of it. */
    protected void onDelivered(T ad) {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        // The queue is read when loadAd is called, so an ad queued after the call does not fill
        // this load.
        final T ad = fills().poll();
        final Ad self = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = ad;
                AdListener l = listener();
                if (ad != null) {
                    onDelivered(ad);
                    if (l != null) l.onAdLoaded(self);
                } else if (l != null) {
                    l.onError(self, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded != null;
    }

    @Override
    public void destroy() {
        loaded = null;
    }
}
