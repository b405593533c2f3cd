package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubFill;

/**
 * Stand-in for Google Mobile Ads' rewarded video. A load reports no fill unless a test queued a
 * {@link RewardItem} in {@link #FILL}; showing a loaded video plays it through at once: opened,
 * started, rewarded with that item, completed, closed.
 */
public class RewardedVideoAd {

    public static final StubFill<RewardItem> FILL = new StubFill<>();

    private RewardedVideoAdListener listener;
    private RewardItem loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded != null;
    }

    /**
     * The ad unit id and request are ignored here, and the outcome comes only from FILL; the real
     * SDK sends both to the ad server to fetch an ad.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        final RewardItem item = FILL.take();
        StubFill.post(new Runnable() {
            @Override
            public void run() {
                loaded = item;
                if (listener == null) return;
                if (item != null) listener.onRewardedVideoAdLoaded();
                else listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        RewardItem item = loaded;
        if (item == null) return;
        loaded = null;
        if (listener == null) return;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(item);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoAdClosed();
    }
}
