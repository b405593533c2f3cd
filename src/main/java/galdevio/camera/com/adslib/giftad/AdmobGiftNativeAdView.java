package galdevio.camera.com.adslib.giftad;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import unnamed.AdEventTracker;
import unnamed.AdUnitIds;
import unnamed.AdmobAdLoadedListener;
import unnamed.AdmobNativeAdListener;
import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

/**
 * AdMob variant. The layout must contain a UnifiedNativeAdView holding the asset views that
 * markRendered looks up.
 */
public class AdmobGiftNativeAdView extends GiftNativeAdView {

    public static String TAG = "AdmobNativeAdView";

    public UnifiedNativeAdView adView2;
    public UnifiedNativeAd nativeAd;

    public AdLoader adLoader;
    public boolean adRequested = false;

    public AdmobGiftNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    @Override
    public void loadAd() {
        super.loadAd();

        try {
            AdEventTracker.track(AdEventTracker.PROVIDER_ADMOB, AdEventTracker.TYPE_NATIVE, AdEventTracker.EVENT_REQUEST);
            // The loader is built once and reused, so its options and listeners are fixed after
            // the first request.
            if(null == adLoader) {
                String adUnitId = AdUnitIds.getNativeAdUnitId(getContext());
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
                builder.forUnifiedNativeAd(new AdmobAdLoadedListener(this));

                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);

                adLoader = builder.withAdListener(new AdmobNativeAdListener(this)).build();
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        catch (Throwable e) {
            // Failures are only printed, and no error is reported to the listener.
            e.printStackTrace();
        }
    }

    public void initViews() {
        inflateLayout(R.layout.view_gift_nativead_admob);
        adView2 = findViewById(ViewIds.admobnativeadview);
    }

    public boolean hasNativeAd() {
        boolean ret = false;
        try {
            // Only checks that an ad was stored, not its state.
            if(null != nativeAd) {
                ret = true;
            }
        }
        catch (Throwable e) {

        }

        return ret;
    }

    @Override
    public void markRendered() {
        // Returning before super leaves rendered false, so a later notifyAdLoaded tries again once
        // an ad is set.
        if(nativeAd == null) {
            return;
        }

        super.markRendered();

        // Every asset view is registered on adView2 before setNativeAd is called at the end.
        MediaView mediaView = findViewById(ViewIds.ad_media);
        adView2.setMediaView(mediaView);

        // Set other ad assets.
        adView2.setHeadlineView(findViewById(ViewIds.ad_headline));
        adView2.setBodyView(findViewById(ViewIds.ad_body));
        adView2.setCallToActionView(findViewById(ViewIds.ad_call_to_action));
        adView2.setIconView(findViewById(ViewIds.ad_app_icon));
        adView2.setPriceView(findViewById(ViewIds.ad_price));
        adView2.setStarRatingView(findViewById(ViewIds.ad_stars));
        adView2.setStoreView(findViewById(ViewIds.ad_store));
        adView2.setAdvertiserView(findViewById(ViewIds.ad_advertiser));

        ((TextView)adView2.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing optional assets are made INVISIBLE so the layout keeps its space. The icon uses
        // GONE instead and collapses.
        if (nativeAd.getBody() == null) {
            adView2.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView2.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView2.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView2.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView2.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView2.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView2.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView2.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView2.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView2.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView2.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView2.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView2.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView2.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Kept last so the ad is bound only after every asset view is filled and registered.
        adView2.setNativeAd(nativeAd);
    }

    /**
     * Static accessor for the stored ad.
     */
    public static UnifiedNativeAd getNativeAd(AdmobGiftNativeAdView myFrameLayout) {
        return myFrameLayout.nativeAd;
    }

    /**
     * Stores the ad and returns the value just stored.
     */
    public static UnifiedNativeAd setNativeAd(AdmobGiftNativeAdView myFrameLayout, UnifiedNativeAd nativeAd) {
        myFrameLayout.nativeAd = nativeAd;
        return myFrameLayout.nativeAd;
    }
}
