/*
 * Base frame for the AdMob, AppLovin and Facebook gift ad views. Subclasses inflate their layout
 * through inflateLayout, clear the rendered flag in loadAd and override markRendered to bind their
 * ad. The notify methods forward events to the single GiftAdListener if one is set, always passing
 * this frame rather than their view argument. notifyAdLoaded renders at most once per load,
 * because rendered stays true until the next loadAd.
 */
package galdevio.camera.com.adslib.giftad;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.CloseClickListener;
import unnamed.GiftAdListener;
import unnamed.Prefs;
import unnamed.ViewIds;

public class GiftNativeAdView extends FrameLayout {
    public String adTag = "";
    public GiftAdListener adListener;
    public View adView;
    public boolean rendered = false;
    public static String LOAD_TIME_KEY = "NATIVELOADTIME";

    public GiftNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateLayout(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this frame itself, so adView and this are the
        // same view and lookups through either search the whole inflated layout.
        adView = inflater.inflate(layoutId, this, true);
        View closeButton = adView.findViewById(ViewIds.button_closeads);
        // Layouts without a close button are allowed; only those with one get a
        // CloseClickListener.
        if(null != closeButton) {
            closeButton.setOnClickListener(new CloseClickListener(this));
        }
    }

    public void saveLoadTime() {
        // Stores the current time in milliseconds under LOAD_TIME_KEY in Prefs.
        Prefs.putLong(getContext(), LOAD_TIME_KEY, System.currentTimeMillis());
    }

    public void loadAd() {
        rendered = false;
    }

    public void markRendered() {
        rendered = true;
    }

    public void setAdListener(GiftAdListener adListener) {
        this.adListener = adListener;
    }

    public void notifyAdLoaded(GiftNativeAdView view) {
        // Skipping markRendered when already rendered avoids binding the same ad twice before a
        // new loadAd, while the listener still hears every load.
        if(!rendered) {
            markRendered();
        }

        if(null != adListener) {
            adListener.onAdLoaded(this);
        }
    }

    public void notifyAdClosed(GiftNativeAdView view) {
        if(null != adListener) {
            adListener.onAdClosed(this);
        }
    }

    public void notifyAdClicked(GiftNativeAdView view) {
        if(null != adListener) {
            adListener.onAdClicked(this);
        }
    }

    public void notifyAdError(String reason, GiftNativeAdView view) {
        if(null != adListener) {
            adListener.onAdError(reason, this);
        }
    }
}
