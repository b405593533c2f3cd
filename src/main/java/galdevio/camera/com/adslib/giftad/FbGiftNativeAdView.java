/*
 * Shows a Facebook Audience Network native ad in the gift ad frame. loadAd creates a new NativeAd
 * on every call, attaches an FbGiftAdListener bound to this view and starts loading. hasNativeAd
 * reports true only once that ad says it has loaded. markRendered unregisters any earlier view
 * binding, rebuilds the AdChoices icon, fills the text views and registers the layout, so the SDK
 * fills the media and icon views and handles clicks.
 */
package galdevio.camera.com.adslib.giftad;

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
import unnamed.FbGiftAdListener;
import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

public class FbGiftNativeAdView extends GiftNativeAdView {

    public static String TAG = "FbNativeAdView";

    public NativeAd nativeAd;
    public boolean lightTheme = false;

    public FbGiftNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    @Override
    public void loadAd() {
        super.loadAd();

        try {
            AdEventTracker.track(AdEventTracker.PROVIDER_FACEBOOK, AdEventTracker.TYPE_NATIVE, AdEventTracker.EVENT_REQUEST);
            Log.e(TAG, "facebook nativead start");
            String adUnitId = AdUnitIds.getFacebookNativeId(getContext());
            // Each call replaces the previous NativeAd reference, so hasNativeAd reflects only the
            // latest request.
            nativeAd = new NativeAd(getContext(), adUnitId);
            nativeAd.setAdListener(new FbGiftAdListener(this));
            nativeAd.loadAd();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        inflateLayout(R.layout.view_gift_nativead_fb);
    }

    public boolean hasNativeAd() {
        boolean ret = false;
        try {
            // An ad that was created but is still loading counts as absent.
            if(null != nativeAd && nativeAd.isAdLoaded()) {
                ret = true;
            }
        }
        catch (Throwable e) {

        }

        return ret;
    }

    @Override
    public void markRendered() {
        super.markRendered();

        // Unregistering first lets the same views be registered again on the next render; nativeAd
        // must be non-null here, since this method has no early return.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = findViewById(ViewIds.homecontainer);
        CardView adUnit = findViewById(ViewIds.ad_unit);
        LinearLayout adChoicesContainer = findViewById(ViewIds.ad_choices_container);

        // Add the AdChoices icon
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), nativeAd, nativeAdLayout);
        // The container is cleared so repeated renders leave exactly one AdChoices icon, inserted
        // at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView iconView = adView.findViewById(ViewIds.native_ad_icon);
        TextView title = adView.findViewById(ViewIds.native_ad_title);
        MediaView mediaView = adView.findViewById(ViewIds.native_ad_media);
        TextView adTitle = adView.findViewById(ViewIds.native_ad_social_context);
        TextView adBody = adView.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(ViewIds.native_ad_sponsored_label);
        Button callToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

        if (lightTheme) {
            adUnit.setCardBackgroundColor(Color.WHITE);

            adTitle.setTextColor(Color.BLACK);
            adBody.setTextColor(Color.BLACK);
            sponsoredLabel.setTextColor(Color.BLACK);
            title.setTextColor(Color.BLACK);
        }

        // Setting the Text
        title.setText(nativeAd.getAdvertiserName());
        adBody.setText(nativeAd.getAdBodyText());
        adTitle.setText(nativeAd.getAdSocialContext());
        // The button is hidden but keeps its space when the ad has no call to action; its text is
        // set either way.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);

        // adView is the container being registered, and the SDK is given the media and icon views
        // to fill.
        nativeAd.registerViewForInteraction(
                adView,
                mediaView,
                iconView,
                clickableViews);
    }

    public static NativeAd getNativeAd(FbGiftNativeAdView myFrameLayout) {
        return myFrameLayout.nativeAd;
    }
}
