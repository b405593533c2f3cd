/*
 * Loads a Facebook Audience Network native ad and binds it into the shared native-ad layout.
 * requestAd creates a new NativeAd on every call, replacing the previous one, and loads it with an
 * FbNativeAdListener for this view. bindViews first unregisters the ad from earlier views, puts an
 * AdOptionsView in the choices container, fills the text views and registers the layout with only
 * the title and button as clickable.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventTracker;
import unnamed.AdUnitIds;
import unnamed.FbNativeAdListener;
import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

public class FbNativeAdView extends NativeAdView {


    public static String TAG = "FbNativeAdView";
    public NativeAd nativeAd;

    /**
     * Must be set before bindViews; it turns the card white and the text black.
     */
    public boolean lightTheme = false;
    public FbNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Requires both an ad object and a finished load; any exception counts as not ready.
     */
    public boolean isAdReady()
    {
        try {
            return this.nativeAd != null && this.nativeAd.isAdLoaded();
        }catch (Throwable e)
        {
        }
        return false;
    }

    public void initLayout()
    {
        inflateLayout(R.layout.view_nativead);
    }

    @Override
    public void requestAd()
    {
        super.requestAd();
        try {
            AdEventTracker.logEvent(AdEventTracker.NETWORK_FACEBOOK,AdEventTracker.AD_NATIVE,AdEventTracker.ACTION_LOAD);
            Log.e(TAG,"facebook nativead start");
            // A new ad object each time, so an earlier one is no longer referenced by this view.
            nativeAd = new NativeAd(this.getContext(), AdUnitIds.getFacebookNativeId(this.getContext()));
            nativeAd.setAdListener(new FbNativeAdListener(this));
            nativeAd.loadAd();
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public static NativeAd getNativeAd(FbNativeAdView view)
    {
        return view.nativeAd;
    }

    @Override
    public void bindViews()
    {
        super.bindViews();
        // Detaches the ad from any earlier registration so registering again below does not clash;
        // a null nativeAd throws here, with no catch.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = findViewById(ViewIds.homecontainer);
        CardView adUnit = findViewById(ViewIds.ad_unit);
        LinearLayout adChoicesContainer = findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.getContext(), nativeAd, nativeAdLayout);
        // Cleared first so repeated binds keep a single options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = inflatedView.findViewById(ViewIds.native_ad_icon);

        TextView nativeAdTitle = inflatedView.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = inflatedView.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = inflatedView.findViewById(ViewIds.native_ad_sponsored_label);

        Button nativeAdCallToAction = inflatedView.findViewById(ViewIds.native_ad_call_to_action);

        if(lightTheme)
        {
            adUnit.setCardBackgroundColor(Color.WHITE);
            nativeAdSocialContext.setTextColor(Color.BLACK);
            nativeAdBody.setTextColor(Color.BLACK);
            sponsoredLabel.setTextColor(Color.BLACK);
            nativeAdTitle.setTextColor(Color.BLACK);
        }

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // A hidden button keeps its space with INVISIBLE.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are clickable; media and icon are passed separately to the
        // register call.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(inflatedView,nativeAdMedia,nativeAdIcon, clickableViews);
    }


}
