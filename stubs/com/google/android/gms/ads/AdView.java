package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' banner view. A load shows nothing and reports no fill, unless
 * a test queued a banner text in {@link #FILL}: then the view shows that text and reports loaded.
 */
public class AdView extends FrameLayout {

    public static final StubFill<String> FILL = new StubFill<>();

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No check that an ad size and ad unit id were set: the SDK's AdView throws
     * IllegalStateException when loadAd is called without them.
     */
    public void loadAd(AdRequest request) {
        final String text = FILL.take();
        StubFill.post(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    removeAllViews();
                    TextView banner = new TextView(getContext());
                    banner.setText(text);
                    addView(banner);
                }
                if (adListener == null) return;
                if (text != null) adListener.onAdLoaded();
                else adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
