/*
 * Loads one Google Mobile Ads unified native ad into an inflated layout and binds its assets to
 * child views. requestAd builds an AdLoader the first time, with video starting muted and listener
 * objects that are given this view, and reuses it for every later request. bindViews does nothing
 * until nativeAd has been set, for example through the static setNativeAd; it then registers each
 * asset view with unifiedAdView, fills or hides it by whether its asset is present, and finally
 * hands the ad to unifiedAdView.
 */
package galdevio.camera.com.adslib.nativead;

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
import unnamed.AdmobAdListener;
import unnamed.AdmobLoadListener;
import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

public class AdmobNativeAdView extends  NativeAdView{

    public static String TAG = "AdmobNativeAdView";
    /**
     * Set through setNativeAd; bindViews and isAdReady depend on it.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Built once in requestAd; later requests reuse it and its listeners.
     */
    public AdLoader adLoader;

    public UnifiedNativeAdView unifiedAdView;

    public boolean started = false;

    public AdmobNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Only checks that an ad object has been stored, not its state.
     */
    public boolean isAdReady()
    {
        try {
            return this.nativeAd != null;
        }catch (Throwable e)
        {
            return false;
        }
    }

    /**
     * Runs from the constructor, so unifiedAdView is found before any bind; the layout must
     * contain that id.
     */
    public void initLayout()
    {
        inflateLayout(R.layout.view_nativead_admob);
        unifiedAdView = this.findViewById(ViewIds.admobnativeadview);
    }

    @Override
    public void requestAd()
    {
        // The base call clears bound, so the next successful load binds again.
        super.requestAd();
        try {
            AdEventTracker.logEvent(AdEventTracker.NETWORK_ADMOB,AdEventTracker.AD_NATIVE,AdEventTracker.ACTION_LOAD);
            if(adLoader == null) {

                AdLoader.Builder builder = new AdLoader.Builder(getContext(), AdUnitIds.getNativeAdUnitId(getContext()));
                builder.forUnifiedNativeAd(new AdmobLoadListener(this));

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdmobAdListener adListener = new AdmobAdListener(this);
                adLoader = builder.withAdListener(adListener).build();

            }

            // A fresh request on each call, even though the loader is reused.
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }



    @Override
    public void bindViews()
    {
        // Returning before super leaves bound false, so a later onAdLoaded tries to bind again.
        if(nativeAd == null)
            return;

        super.bindViews();


        MediaView mediaView = findViewById(ViewIds.ad_media);
        // Registering each asset view with unifiedAdView lets it present them as parts of this
        // native ad.
        unifiedAdView.setMediaView(mediaView);


        unifiedAdView.setHeadlineView(findViewById(ViewIds.ad_headline));
        unifiedAdView.setBodyView(findViewById(ViewIds.ad_body));
        unifiedAdView.setCallToActionView(findViewById(ViewIds.ad_call_to_action));
        unifiedAdView.setIconView(findViewById(ViewIds.ad_app_icon));
        unifiedAdView.setPriceView(findViewById(ViewIds.ad_price));
        unifiedAdView.setStarRatingView(findViewById(ViewIds.ad_stars));
        unifiedAdView.setStoreView(findViewById(ViewIds.ad_store));
        unifiedAdView.setAdvertiserView(findViewById(ViewIds.ad_advertiser));

        ((TextView) unifiedAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets may be missing, so check before displaying them.

        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space so the layout does not shift; only a missing icon
            // collapses with GONE.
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
            ((RatingBar) unifiedAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Called after every asset view is registered and filled.
        unifiedAdView.setNativeAd(nativeAd);


    }


    /**
     * Static helper that stores the ad on the view and returns it.
     */
    public static UnifiedNativeAd setNativeAd(AdmobNativeAdView view,UnifiedNativeAd nativeAd)
    {
        view.nativeAd = nativeAd;
        return view.nativeAd;
    }
    public static UnifiedNativeAd getNativeAd(AdmobNativeAdView view)
    {
        return view.nativeAd;
    }

}
