/*
 * Shows an AdMob unified native ad inside the gift ad frame. loadAd builds a single AdLoader the
 * first time it runs and reuses it on later calls, sending a fresh AdRequest each time. That
 * loader starts video muted and gets an AdmobAdLoadedListener and an AdmobNativeAdListener, both
 * bound to this view. The nativeAd field can be read and assigned from outside through the static
 * getNativeAd/setNativeAd accessors. markRendered binds that ad to the asset views only when it is
 * non-null; the base class calls markRendered from notifyAdLoaded if nothing has been rendered
 * since the last loadAd.
 */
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

public class AdmobGiftNativeAdView extends GiftNativeAdView {

    public static String TAG = "AdmobNativeAdView";

    /**
     * Holds the UnifiedNativeAdView found in the inflated layout; markRendered registers every
     * asset view on it.
     */
    public UnifiedNativeAdView unifiedAdView;
    public UnifiedNativeAd nativeAd;

    public AdLoader adLoader;
    public boolean adRequested = false;

    public AdmobGiftNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation happens in the constructor, so unifiedAdView is set before loadAd or
        // markRendered can run.
        initViews();
    }

    @Override
    public void loadAd() {
        // Calling the base first clears rendered, so the next notifyAdLoaded renders the new ad.
        super.loadAd();

        try {
            AdEventTracker.track(AdEventTracker.PROVIDER_ADMOB, AdEventTracker.TYPE_NATIVE, AdEventTracker.EVENT_REQUEST);
            // The loader is built once and kept in adLoader; later calls only issue a new request
            // with the same unit id and listeners.
            if(null == adLoader) {
                String adUnitId = AdUnitIds.getNativeAdUnitId(getContext());
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
                builder.forUnifiedNativeAd(new AdmobAdLoadedListener(this));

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
            // Any Throwable from setup or the request is printed and swallowed, so nothing in this
            // method reports the failure to the gift ad listener.
            e.printStackTrace();
        }
    }

    public void initViews() {
        inflateLayout(R.layout.view_gift_nativead_admob);
        // The lookup searches this frame, which now holds the inflated layout because
        // inflateLayout attaches it here.
        unifiedAdView = findViewById(ViewIds.admobnativeadview);
    }

    public boolean hasNativeAd() {
        boolean ret = false;
        try {
            // Only a non-null reference is checked; unlike the Facebook view, there is no test of
            // whether loading finished.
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
        // With no ad there is nothing to bind, and returning before super.markRendered leaves
        // rendered false, so a later notifyAdLoaded tries again.
        if(nativeAd == null) {
            return;
        }

        super.markRendered();

        // Every asset view is registered on unifiedAdView before setNativeAd is called at the end.
        MediaView mediaView = findViewById(ViewIds.ad_media);
        unifiedAdView.setMediaView(mediaView);

        // Set other ad assets.
        unifiedAdView.setHeadlineView(findViewById(ViewIds.ad_headline));
        unifiedAdView.setBodyView(findViewById(ViewIds.ad_body));
        unifiedAdView.setCallToActionView(findViewById(ViewIds.ad_call_to_action));
        unifiedAdView.setIconView(findViewById(ViewIds.ad_app_icon));
        unifiedAdView.setPriceView(findViewById(ViewIds.ad_price));
        unifiedAdView.setStarRatingView(findViewById(ViewIds.ad_stars));
        unifiedAdView.setStoreView(findViewById(ViewIds.ad_store));
        unifiedAdView.setAdvertiserView(findViewById(ViewIds.ad_advertiser));

        ((TextView)unifiedAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Missing optional assets (body, call to action, price, store, rating, advertiser) become
        // INVISIBLE and keep their space, while a missing icon becomes GONE and collapses.
        if (nativeAd.getBody() == null) {
            unifiedAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            unifiedAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            unifiedAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes last, after every asset view has been registered and filled.
        unifiedAdView.setNativeAd(nativeAd);
    }

    public static UnifiedNativeAd getNativeAd(AdmobGiftNativeAdView myFrameLayout) {
        return myFrameLayout.nativeAd;
    }

    /**
     * Stores the ad on the given view and returns the stored value.
     */
    public static UnifiedNativeAd setNativeAd(AdmobGiftNativeAdView myFrameLayout, UnifiedNativeAd nativeAd) {
        myFrameLayout.nativeAd = nativeAd;
        return myFrameLayout.nativeAd;
    }
}
