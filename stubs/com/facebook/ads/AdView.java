package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * Stand-in for Audience Network's banner view: no fill unless a test added a banner text to
 * {@link #FILL}; then the view shows that text and reports loaded.
 */
public class AdView extends FrameLayout implements Ad {

    public static final ArrayDeque<String> FILL = new ArrayDeque<>();

    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        // Each load takes one queued text; the real view requests a banner for the placement from
        // the network, and adSize is ignored here.
        final String text = FILL.poll();
        post(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    removeAllViews();
                    TextView banner = new TextView(getContext());
                    banner.setText(text);
                    addView(banner);
                }
                if (adListener == null) return;
                if (text != null) adListener.onAdLoaded(AdView.this);
                else adListener.onError(AdView.this, AdError.NO_FILL);
            }
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
