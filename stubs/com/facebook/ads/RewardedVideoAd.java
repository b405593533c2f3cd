package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * Stand-in for Audience Network's rewarded video: no fill unless a test added to {@link #FILL};
 * showing a loaded video plays it through at once: completed, then closed.
 */
public class RewardedVideoAd extends StubAd<Object> {

    public static final ArrayDeque<Object> FILL = new ArrayDeque<>();

    private RewardedVideoAdListener adListener;

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected ArrayDeque<Object> fills() {
        return FILL;
    }

    @Override
    protected AdListener listener() {
        return adListener;
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    public boolean show() {
        if (loaded == null) return false;
        loaded = null;
        if (adListener != null) {
            adListener.onLoggingImpression(this);
            adListener.onRewardedVideoCompleted();
            adListener.onRewardedVideoClosed();
        }
        return true;
    }
}
