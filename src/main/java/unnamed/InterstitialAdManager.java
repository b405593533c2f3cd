/*
 * Lazily created singleton managing interstitial ads from three networks: init builds the Facebook
 * and AdMob ads, while an AppLovin ad is requested only when needed. showScreenAd starts a load on
 * the first network whose two-minute cooldown has passed, and showAd later displays the first
 * ready ad in Facebook, AdMob, AppLovin order. Cooldown times and per-network show counts sit in
 * preferences keyed by network name, and one shared loading flag stops overlapping requests. Most
 * steps catch Throwable and only print it.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdManager {

    public static InterstitialAdManager instance;
    public AdStateListener listener;
    /**
     * Each load method clears this first and sets it only after a request actually starts; showAd
     * and destroy also clear it, and showScreenAd refuses to start another load while it is set.
     */
    public boolean loading = false;

    public AppLovinSdk appLovinSdk;
    public AppLovinAd appLovinAd;
    public AppLovinInterstitialAdDialog appLovinDialog;

    public InterstitialAd facebookAd;

    public com.google.android.gms.ads.InterstitialAd admobAd;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public boolean isAdLoaded() {
        boolean ready = false;
        try {
            // An AppLovin ad counts as ready whenever the field holds one, since showAd clears it
            // right after display.
            ready = (facebookAd != null && facebookAd.isAdLoaded())
                    || (admobAd != null && admobAd.isLoaded())
                    || (appLovinAd != null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ready;
    }

    public final void loadFacebookAd() {
        try {
            //reset loading state
            loading = false;

            // If init never built the Facebook ad, nothing is requested and loading stays false.
            if (facebookAd != null) {
                if (facebookAd.isAdLoaded()) {
                    return;
                }
                AdEventTracker.track(AdEventTracker.FACEBOOK, AdEventTracker.SCREEN_AD, AdEventTracker.LOAD);
                facebookAd.loadAd();
                loading = true;
                AdLogger.log("facebook screenad startload");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void loadAdmobAd() {
        try {
            //reset loading state
            loading = false;
            if (admobAd != null) {
                if (admobAd.isLoaded()) {
                    return;
                }
                AdEventTracker.track(AdEventTracker.ADMOB, AdEventTracker.SCREEN_AD, AdEventTracker.LOAD);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest request = adRequestBuilder.build();
                admobAd.loadAd(request);
                AdLogger.log("admob screenad startload");
                loading = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void loadAppLovinAd(Context context) {
        try {
            loading = false;
            // A held AppLovin ad is kept as is; otherwise a new one is requested, with this
            // manager and the context handed to the listener.
            if (appLovinAd != null) {
                return;
            }
            appLovinSdk = AppLovinSdk.getInstance(context);
            appLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinScreenAdListener(this, context));
            AdLogger.log("applovin screenad startload");
            loading = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showAd() {
        try {
            //reset loading state
            loading = false;

            // Only the first ready ad in this order is shown; if none is ready nothing is
            // displayed, but the refresh below still runs.
            if (facebookAd != null && facebookAd.isAdLoaded()) {
                facebookAd.show();
            } else if (admobAd != null && admobAd.isLoaded()) {
                admobAd.show();
            } else if (appLovinAd != null) {
                appLovinDialog.showAndRender(appLovinAd);
                // Clearing the ad makes isAdLoaded false again and lets the next loadAppLovinAd
                // fetch a fresh one.
                appLovinAd = null;
                // The AppLovin show is recorded under the Inmobi key, so AppLovin uses Inmobi's
                // cooldown and show count.
                recordShow(appLovinSdk.getApplicationContext(), AdNetwork.Inmobi);
            }

            AdManager.instance.refresh();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public InterstitialAdManager init(Context context) {
        // Licensed installs skip all ad setup; showScreenAd makes the same check.
        if (LicenseChecker.isLicensed(context)) return this;
        try {
            AdManager.instance.refresh(0L);
            if (facebookAd == null) {
                facebookAd = new InterstitialAd(context,
                        AdUnitIds.getFacebookInterstitialId(context));
                facebookAd.setAdListener(new FacebookAdListener(this, context));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (admobAd == null) {
                admobAd = new com.google.android.gms.ads.InterstitialAd(context);
                admobAd.setAdUnitId(AdUnitIds.getInterstitialAdUnitId(context));
                admobAd.setAdListener(new AdmobAdListener(this, context));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Only Facebook is preloaded here, and only once its cooldown has run out.
        if (isCooldownOver(context, AdNetwork.Facebook)) {
            loadFacebookAd();
        }

        return this;
    }


    public boolean showScreenAd(Context context) {
        if (LicenseChecker.isLicensed(context)) return false;
        // Returns false when a load is in flight or an ad is already waiting; true means the
        // cooldowns were checked, even if all three blocked a load.
        if (loading) {
            return false;
        }
        if (isAdLoaded()) {
            return false;
        }
        // Example: Facebook shown 30 s ago and AdMob 5 min ago, so Facebook is skipped (30 000 <
        // 120 000 ms) and AdMob loads.
        if (isCooldownOver(context, AdNetwork.Facebook)) {
            getInstance().loadFacebookAd();
        } else if (isCooldownOver(context, AdNetwork.Admob)) {
            getInstance().loadAdmobAd();
        } else if (isCooldownOver(context, AdNetwork.Inmobi)) {
            getInstance().loadAppLovinAd(context);
        }
        return true;
    }

    public void recordShow(Context context, AdNetwork network) {
        // For Facebook the keys become "screenadshowCountFacebook" and
        // "watchadScreen_lasttimeFacebook"; the second is the one isCooldownOver reads.
        int showCount = Prefs.getInt(context, "screenadshowCount" + network.getName(), 0);
        Prefs.putInt(context, "screenadshowCount" + network.getName(), showCount + 1);
        Prefs.putLong(context, "watchadScreen_lasttime" + network.getName(), System.currentTimeMillis());
    }

    public InterstitialAdManager setListener(AdStateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 2 × 60 × 1000 = 120 000 ms, two minutes between shows per network.
     */
    private static final int COOLDOWN_TIME = 2 * 60 * 1000;

    public boolean isCooldownOver(Context context, AdNetwork network) {
        long lastTime = Prefs.getLong(context, "watchadScreen_lasttime" + network.getName(), 0L);
        // A network never shown reads 0, so the difference equals the current epoch time and the
        // cooldown counts as over.
        return System.currentTimeMillis() - lastTime >= COOLDOWN_TIME;
    }

    /**
     * Drops AppLovin state and destroys the Facebook ad; the facebookAd and admobAd fields keep
     * their objects, so a later init does not rebuild them.
     */
    public void destroy() {
        try {
            AdManager.instance.refresh();

            loading = false;

            if (facebookAd != null) {
                facebookAd.destroy();
            }


            appLovinAd = null;
            appLovinSdk = null;
            if (appLovinDialog != null) {
                appLovinDialog.dismiss();
                appLovinDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public enum AdNetwork {
        /**
         * Only name feeds the preference keys in this class; id is stored but not read here.
         */
        Facebook(1998, "Facebook"), Admob(1999, "Admob"), Inmobi(2000, "Inmobi");

        public final int id;
        public final String name;

        AdNetwork(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
