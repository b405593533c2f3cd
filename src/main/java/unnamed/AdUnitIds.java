/*
 * Resolves ad unit and placement ids for AdMob and Facebook ads. Most getters read a key from the
 * AdRemoteConfig singleton and return it when it is set, otherwise a fixed fallback string.
 * getAppId and getNativeAdUnitId always return a fixed string. Each getter rereads the config on
 * every call, so a key loaded into AdRemoteConfig later takes effect on the next call with no
 * caching here.
 */
package unnamed;

import android.content.Context;

public class AdUnitIds {

    /**
     * True for null or zero length only, so a key made of spaces counts as set and is returned as
     * the id.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getAppId(Context context) {
            return "YOUR_ADMOB_APP_ID";
    }

    public static String getVideoAdUnitId(Context context) {
        context.getPackageName();
        // A config key that is null or of length zero selects the fallback id below; the same rule
        // holds in every config-backed getter.
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().admobRewardAdKey))
            return AdRemoteConfig.getInstance().admobRewardAdKey;
        else
            return "YOUR_ADMOB_VIDEO_AD_UNIT_ID";

    }

    /**
     * The AdMob banner id.
     */
    public static String getBannerAdUnitId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().admobBannerAdKey))
            return AdRemoteConfig.getInstance().admobBannerAdKey;
        else
            return "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    }

    public static String getNativeAdUnitId(Context context){
            return "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    }

    /**
     * The AdMob interstitial (screen ad) id.
     */
    public static String getInterstitialAdUnitId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().admobScreenAdKey))
            return AdRemoteConfig.getInstance().admobScreenAdKey;
        else
            return "YOUR_ADMOB_SCREEN_AD_UNIT_ID";
    }

    public static String getFacebookBannerId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().fbBannerAdKey))
            return AdRemoteConfig.getInstance().fbBannerAdKey;
        else
            return "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    }

    public static String getFacebookNativeId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().fbNativeAdKey))
            return AdRemoteConfig.getInstance().fbNativeAdKey;
        else
            return "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    }

    public static String getFacebookInterstitialId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().fbScreenAdKey))
            return AdRemoteConfig.getInstance().fbScreenAdKey;
        else
            return "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    }

    /**
     * Same pattern as the other Facebook getters, reading fbRewardAdKey, but with a lower-case
     * literal as its fallback.
     */
    public static String getFacebookRewardsId(Context context){
        context.getPackageName();
        if (!isNullOrEmpty(AdRemoteConfig.getInstance().fbRewardAdKey))
            return AdRemoteConfig.getInstance().fbRewardAdKey;
        else
            return "facebook-rewards";
    }
}
