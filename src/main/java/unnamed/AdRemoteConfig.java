/*
 * Holds ad placement settings read from a RemoteConfigClient: unit keys for Facebook, AdMob and
 * InMobi slots, plus show rates and flags. getInstance lazily builds one shared instance, sets up
 * the client, then copies its current values into the public fields through fetchConfigValues.
 * fetchConfig asks the client for fresh values and hands completion to a FetchCompleteListener
 * built on this instance.
 */
package unnamed;

import android.app.Activity;

import java.util.Random;

import vhs.nice.beauty.camera.R;

public class AdRemoteConfig {
    public static AdRemoteConfig instance;
    public RemoteConfigClient remoteConfig = null;

    public double gotoHandleActivityCountMax = 1;
    public boolean needShowBanner = false;
    public double randomShowAds = 0;


    public String fbScreenAdKey = "";
    public String fbBannerAdKey = "";
    public String fbRewardAdKey = "";
    public String fbNativeAdKey = "" ;
    public String fbGiftNativeAdKey = "";
    public String admobGiftNativeAdKey = "";
    public String admobRewardAdKey = "";
    public String admobScreenAdKey = "";
    public String admobBannerAdKey = "";
    public long inmobiRewardAdKey = 0;
    public long inmobiScreenAdKey = 0;
    public long inmobiBannerAdKey = 0;
    public long inmobiNativeAdKey = 0;

    public double admobRewardAdRate = 100;
    public double fbNativeAdRate = 100;
    public double fbBannerAdRate = 0;
    public double admobBannerAdRate = 0;
    public double inmobiBannerAdRate = 0;
    public double appPurchaseViewScreenAdRate = 0;


    /**
     * Static accessor for the client; the field stays null until initRemoteConfig has run.
     */
    public static RemoteConfigClient getRemoteConfig(AdRemoteConfig config) {
        return config.remoteConfig;
    }


    /**
     * Draws 0 to 99 and treats the rate as a percentage: a rate of 30 returns true for draws 0
     * through 29, which is 30 in 100; a rate of 0 never returns true, and 100 or more always does.
     */
    public boolean rollAppPurchaseViewScreenAd() {
        return new Random().nextInt(100) < appPurchaseViewScreenAdRate;
    }

    /**
     * The first call runs initRemoteConfig before fetchConfigValues, because reading values needs
     * the client assigned and its defaults loaded. Without that step remoteConfig would still be
     * null. Later calls return the same object.
     */
    public static AdRemoteConfig getInstance() {
        if (instance == null) {
            instance = new AdRemoteConfig();
            instance.initRemoteConfig();
            instance.fetchConfigValues();
        }

        return instance;
    }


    public final void initRemoteConfig() {
        // 获取 Firebase 远程配置实例。
        remoteConfig = RemoteConfigClient.getInstance();
        // 创建远程配置设置，关闭开发人员模式。
        RemoteConfigSettings.SettingsBuilder builder = new RemoteConfigSettings.SettingsBuilder();
        builder.setDeveloperModeEnabled(false);
        RemoteConfigSettings configSettings = builder.build();

        remoteConfig.setConfigSettings(configSettings);
        // 将 XML 文件中的默认参数值设置为
        // remote_config_defaults.xml。
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
    }

    /**
     * Overwrites each field's initial value with the client's current value. The literals above,
     * such as 100 for admobRewardAdRate, therefore apply only before this runs.
     */
    public void fetchConfigValues () {
        gotoHandleActivityCountMax = remoteConfig.getDouble("gotoHandleActivityCountMax");
        fbBannerAdRate = remoteConfig.getDouble("ShowFBBannerAdRate");
        admobBannerAdRate = remoteConfig.getDouble("ShowAdmobBannerAdRate");
        inmobiBannerAdRate = remoteConfig.getDouble("ShowInmobiBannerAdRate");
        needShowBanner = remoteConfig.getBoolean("needShowBanner");
        randomShowAds = remoteConfig.getDouble("randomShowAds");
        admobRewardAdRate = remoteConfig.getDouble("ShowAdmobRewardAdRate");
        fbNativeAdRate = remoteConfig.getDouble("ShowFBNativeAdRate");
        appPurchaseViewScreenAdRate = remoteConfig.getDouble("canShowAppPurchaseViewScreenAdRate");

        fbScreenAdKey = remoteConfig.getString("FBScreenAdKey");
        fbBannerAdKey = remoteConfig.getString("FBBannerAdKey");
        fbRewardAdKey = remoteConfig.getString("FBRewardAdKey");
        fbNativeAdKey = remoteConfig.getString("FBNativeAdKey");
        admobRewardAdKey = remoteConfig.getString("AdmobRewardAdKey");
        admobScreenAdKey = remoteConfig.getString("AdmobScreenAdKey");
        admobBannerAdKey = remoteConfig.getString("AdmobBannerAdKey");
        fbGiftNativeAdKey = remoteConfig.getString("FBGiftNativeAdKey");
        admobGiftNativeAdKey = remoteConfig.getString("AdmobGiftNativeAdKey");

        // InMobi placement ids are read as doubles and cast to long, which drops any fractional
        // part; for example, 1234.9 becomes 1234.
        inmobiRewardAdKey = (long) remoteConfig.getDouble("InmobiRewardAdKey");
        inmobiScreenAdKey = (long) remoteConfig.getDouble("InmobiScreenAdKey");
        inmobiBannerAdKey = (long) remoteConfig.getDouble("InmobiBannerAdKey");
        inmobiNativeAdKey = (long) remoteConfig.getDouble("InmobiNativeAdKey");

    }

    /**
     * 从服务器中获取新的参数
     */
    public void fetchConfig(final Activity activity) {
        try {
            long cacheExpiration = 86400000;
            // The completion listener is registered against the activity, so its lifecycle scopes
            // the callback.
            remoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(activity, new FetchCompleteListener(this));
        } catch (Throwable e) {
            // An exception while starting the fetch is printed and swallowed, and the fields keep
            // their current values.
            e.printStackTrace();
        }


    }

}
