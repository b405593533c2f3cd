/*
 * Loads one AppLovin native ad and builds its card in code. requestAd asks the SDK's native ad
 * service for a single ad with an ApplovinLoadListener for this view. bindViews fills the text and
 * icon, creates a carousel media view that autoplays, overlays a small "Ad" label, records the
 * impression and attaches the click listeners. The whole bind runs inside one try, so a missing ad
 * or view is printed and leaves the card partly filled.
 */
package galdevio.camera.com.adslib.nativead;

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
import unnamed.ApplovinClickListener;
import unnamed.ApplovinContainerClickListener;
import unnamed.ApplovinLoadListener;
import unnamed.DensityUtils;
import vhs.nice.beauty.camera.R;
import unnamed.NativeAdPostbackListener;
import unnamed.ViewIds;

public class ApplovinNativeAdView extends  NativeAdView {

    public static String TAG = "FbNativeAdView";
    /**
     * Stored through setNativeAd; bindViews reads it without a null check inside its try.
     */
    public AppLovinNativeAd nativeAd;

    /**
     * Must be set before bindViews to take effect; it switches the card to white with black text.
     */
    public boolean lightTheme = false;

    public ApplovinNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * True once an ad object is stored; it does not check whether its media has loaded.
     */
    public boolean isAdReady()
    {
        try {
            return this.nativeAd != null;
        }catch (Throwable e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public void initLayout()
    {
        inflateLayout(R.layout.view_nativead_applovin);
    }

    @Override
    public void requestAd()
    {
        super.requestAd();
        try {
            AdEventTracker.logEvent(AdEventTracker.NETWORK_APPLOVIN,AdEventTracker.AD_NATIVE,AdEventTracker.ACTION_LOAD);
            Log.e(TAG,"applovin nativead start");
            AppLovinSdk sdk = AppLovinSdk.getInstance(getContext());

            // Requests exactly one ad.
            sdk.getNativeAdService().loadNativeAds(1,new ApplovinLoadListener(this));
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public static AppLovinNativeAd setNativeAd(ApplovinNativeAdView view,AppLovinNativeAd nativeAd)
    {
        view.nativeAd = nativeAd;
        return view.nativeAd;
    }
    public static AppLovinNativeAd getNativeAd(ApplovinNativeAdView view)
    {
        return view.nativeAd;
    }


    @Override
    public void bindViews()
    {
        // The base call sets bound before the try, so a bind that fails part way still counts as
        // done.
        super.bindViews();


        try{
            CardView adUnit = inflatedView.findViewById(ViewIds.ad_unit);

            ImageView nativeAdIcon = inflatedView.findViewById(ViewIds.native_ad_icon);

            FrameLayout mediaContainer = inflatedView.findViewById(ViewIds.native_ad_media_container);

            TextView nativeAdSocialContext = inflatedView.findViewById(ViewIds.native_ad_social_context);
            TextView nativeAdBody = inflatedView.findViewById(ViewIds.native_ad_body);

            Button nativeAdCallToAction = inflatedView.findViewById(ViewIds.native_ad_call_to_action);

            if(lightTheme)
            {
                adUnit.setCardBackgroundColor(Color.WHITE);
                nativeAdSocialContext.setTextColor(Color.BLACK);
                nativeAdBody.setTextColor(Color.BLACK);

            }

            nativeAdBody.setText(nativeAd.getDescriptionText());
            nativeAdSocialContext.setText(nativeAd.getTitle());

            nativeAdCallToAction.setVisibility(VISIBLE);
            // When the ad gives no call-to-action text, the button reads "Visit".
            if(nativeAd.getCtaText() != null)
                nativeAdCallToAction.setText(nativeAd.getCtaText());
            else
                nativeAdCallToAction.setText("Visit");


            // 140 dp in pixels, passed as the icon size.
            int width = AppLovinSdkUtils.dpToPx(getContext(),140);

            AppLovinSdkUtils.safePopulateImageView(nativeAdIcon, Uri.parse(nativeAd.getIconUrl()), width);


            InlineCarouselCardMediaView mediaView = new InlineCarouselCardMediaView(this.getContext());
            mediaView.setAd(nativeAd);

            mediaView.setCardState(new AdVideoOptions());
            mediaView.setSdk(AppLovinSdk.getInstance(this.getContext()));

            // A handler on the main looper lets the media view post its UI updates to the main
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            mediaView.setUiHandler(handler);

            mediaView.setUpView();
            mediaView.autoplayVideo();


            // Cleared first so a repeated bind does not stack a second media view and label.
            mediaContainer.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            // Fills the container and pins the media to the top center.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;


            mediaContainer.addView(mediaView,params);
            TextView adsTextView = new TextView(this.getContext());
            adsTextView.setText("Ad");
            adsTextView.setTextColor(Color.WHITE);
            adsTextView.setTextSize(10);
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            // Places the label in the top-right corner, inset 2 dp from the top and 5 dp from the
            // right.
            labelParams.gravity = Gravity.RIGHT | Gravity.TOP;

            labelParams.topMargin = DensityUtils.dpToPx(this.getContext(),2);
            labelParams.rightMargin = DensityUtils.dpToPx(this.getContext(),5);
            mediaContainer.addView(adsTextView,labelParams);


            // Recorded after the views are filled, with a postback listener for this view.
            nativeAd.trackImpression(new NativeAdPostbackListener(this));

            nativeAdCallToAction.setOnClickListener(new ApplovinClickListener(this));
            mediaView.setOnClickListener(new ApplovinContainerClickListener(this));

        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
