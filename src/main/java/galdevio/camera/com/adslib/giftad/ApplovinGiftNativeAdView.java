/*
 * Shows an AppLovin native ad in the gift ad frame. loadAd asks the AppLovin native ad service for
 * one ad and passes an ApplovinGiftLoadListener bound to this view. The nativeAd field can be read
 * and assigned through the static accessors. markRendered first sets the rendered flag through the
 * base class, then fills the inflated card with the ad's text and icon and an
 * InlineCarouselCardMediaView. It overlays an "AD" label, tracks the impression and attaches click
 * listeners, all inside one try block that prints and swallows any Throwable.
 */
package galdevio.camera.com.adslib.giftad;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.apps.demoapp.nativeads.carouselui.cards.InlineCarouselCardMediaView;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.AdEventTracker;
import unnamed.AdVideoOptions;
import unnamed.ApplovinGiftLoadListener;
import unnamed.CardClickListener;
import unnamed.CtaClickListener;
import unnamed.DensityUtils;
import unnamed.GiftAdPostbackListener;
import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

public class ApplovinGiftNativeAdView extends GiftNativeAdView {

    public static String TAG = "FbNativeAdView";

    public AppLovinNativeAd nativeAd;

    /**
     * When true, markRendered switches the card to a white background with black title and body
     * text.
     */
    public boolean lightTheme = false;

    public ApplovinGiftNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    @Override
    public void loadAd() {
        super.loadAd();

        try {
            AdEventTracker.track(AdEventTracker.PROVIDER_APPLOVIN, AdEventTracker.TYPE_NATIVE, AdEventTracker.EVENT_REQUEST);
            Log.e(TAG, "applovin nativead start");

            AppLovinSdk instance = AppLovinSdk.getInstance(getContext());
            // Requests exactly one ad; the result arrives through ApplovinGiftLoadListener rather
            // than a return value.
            instance.getNativeAdService().loadNativeAds(1, new ApplovinGiftLoadListener(this));
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        inflateLayout(R.layout.view_gift_nativead_applovin);
    }

    public boolean hasNativeAd() {
        boolean ret = false;
        try {
            if(null != nativeAd) {
                ret = true;
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }

        return ret;
    }

    @Override
    public void markRendered() {
        // rendered becomes true before any binding, so a failure inside the try still counts as
        // rendered and notifyAdLoaded will not call markRendered again until the next loadAd.
        super.markRendered();

        try {
            // Views are looked up through adView, which inflateLayout set to this frame.
            CardView adUnit = adView.findViewById(ViewIds.ad_unit);
            ImageView iconView = adView.findViewById(ViewIds.native_ad_icon);
            FrameLayout mediaContainer = adView.findViewById(ViewIds.native_ad_media_container);
            TextView adTitle = adView.findViewById(ViewIds.native_ad_social_context);
            TextView adBody = adView.findViewById(ViewIds.native_ad_body);
            Button callToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

            if (lightTheme) {
                adUnit.setCardBackgroundColor(Color.WHITE);

                adTitle.setTextColor(Color.BLACK);
                adBody.setTextColor(Color.BLACK);
            }

            // Setting the data in the view
            adBody.setText(nativeAd.getDescriptionText());
            // Setting the data in the view
            adTitle.setText(nativeAd.getTitle());

            // The button is always shown; its text falls back to the literal "Visit" when the ad
            // supplies no CTA text.
            callToAction.setVisibility(View.VISIBLE);

            if (null != nativeAd.getCtaText()) {
                callToAction.setText(nativeAd.getCtaText());
            } else {
                callToAction.setText("Visit");
            }

            // Download ad images via SDK utils methods.
            AppLovinSdkUtils.safePopulateImageView(iconView, Uri.parse(nativeAd.getIconUrl()),
                    AppLovinSdkUtils.dpToPx( getContext(), 140 ) );

            // A new AdVideoOptions is created on each render and handed to the media view as its
            // card state.
            final AdVideoOptions cardState = new AdVideoOptions();

            // Here, the video container gets added to the card base view dynamically.
            InlineCarouselCardMediaView mediaView = new InlineCarouselCardMediaView( getContext() );
            mediaView.setAd( nativeAd );
            mediaView.setCardState( cardState );
            mediaView.setSdk(AppLovinSdk.getInstance(getContext()));
            mediaView.setUiHandler( new Handler( Looper.getMainLooper() ) );
            mediaView.setUpView();
            mediaView.autoplayVideo();

            // Clearing the container first keeps repeated renders from stacking media views and
            // labels.
            mediaContainer.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            mediaContainer.addView(mediaView, layoutParams);


            // Added after the media view, the label draws on top of it at the top-right corner,
            // with a 2 dp top margin and a 5 dp right margin.
            TextView adLabel = new TextView(getContext());
            adLabel.setText("AD");
            adLabel.setTextColor(Color.WHITE);
            adLabel.setTextSize(10);
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            labelParams.gravity = Gravity.TOP | Gravity.RIGHT;
            labelParams.topMargin = DensityUtils.dpToPx(getContext(), 2.0F);
            labelParams.rightMargin = DensityUtils.dpToPx(getContext(), 5.0F);
            mediaContainer.addView(adLabel, labelParams);

            // Track the impression.
            nativeAd.trackImpression(new GiftAdPostbackListener(this));
            // Set a click listener to a button in your view to handle clicks.
            callToAction.setOnClickListener( new CtaClickListener( this ) );
            mediaView.setOnClickListener( new CardClickListener( this ) );
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static AppLovinNativeAd getNativeAd(ApplovinGiftNativeAdView myFrameLayout) {
        return myFrameLayout.nativeAd;
    }

    public static AppLovinNativeAd setNativeAd(ApplovinGiftNativeAdView myFrameLayout, AppLovinNativeAd nativeAd) {
        myFrameLayout.nativeAd = nativeAd;
        return myFrameLayout.nativeAd;
    }

}
