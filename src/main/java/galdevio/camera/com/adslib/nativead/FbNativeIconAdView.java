/*
 * Binds an already loaded Facebook Audience Network native ad into the shared native-ad layout,
 * much as FbNativeAdView does. It has no request method of its own, so nativeAd must be set before
 * bindViews runs. It differs in using an AdChoicesView, a drawable background for the light theme,
 * and five clickable views.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import vhs.nice.beauty.camera.R;
import unnamed.ViewIds;

public class FbNativeIconAdView extends NativeAdView {

    /**
     * Never assigned in this class; bindViews reads it directly.
     */
    public NativeAd nativeAd;

    /**
     * Must be set before bindViews; it swaps the background drawable and makes the text black.
     */
    public boolean lightTheme = false;
    public FbNativeIconAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public void initLayout()
    {
        inflateLayout(R.layout.view_nativead);
    }


    @Override
    public void bindViews()
    {
        super.bindViews();
        // Clears any earlier registration before registering again; a null nativeAd throws here.
        nativeAd.unregisterView();

        LinearLayout adChoicesContainer = findViewById(ViewIds.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this.getContext(),nativeAd,true);
        // Inserted at index 0 without clearing the container first, unlike FbNativeAdView.
        adChoicesContainer.addView(adChoicesView, 0);

        View adUnit = inflatedView.findViewById(ViewIds.ad_unit);
        AdIconView nativeAdIcon = inflatedView.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = inflatedView.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = inflatedView.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = inflatedView.findViewById(ViewIds.native_ad_sponsored_label);

        Button nativeAdCallToAction = inflatedView.findViewById(ViewIds.native_ad_call_to_action);

        if(lightTheme)
        {
            adUnit.setBackgroundResource(R.drawable.bg_nativead_white);
            nativeAdTitle.setTextColor(Color.BLACK);
            nativeAdSocialContext.setTextColor(Color.BLACK);
            nativeAdBody.setTextColor(Color.BLACK);
            sponsoredLabel.setTextColor(Color.BLACK);
        }

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Title, body, button, media and icon all respond to clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdIcon);
        nativeAd.registerViewForInteraction(inflatedView,nativeAdMedia,nativeAdIcon, clickableViews);

    }

}
