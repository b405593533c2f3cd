/*
 * Manages one shared set of banner views from three networks (Facebook, AdMob and AppLovin) and
 * places one of them into a caller-supplied container. initBanners creates each missing view, and
 * loadBanner then draws a random number to choose a network. The chosen load method moves its view
 * into the container, hides the other two views and starts a load. destroyBanners tears everything
 * down and nulls the views, so initBanners must run again before banners can load. Each network
 * step sits in its own try block, so one network throwing does not stop the others.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class BannerHelper {
    /**
     * Lazily created by getInstance; the first call builds the helper and later calls return the
     * same object.
     */
    public static BannerHelper instance;
    public AdView facebookBanner;
    public com.google.android.gms.ads.AdView admobBanner;
    public AppLovinAdView applovinBanner;
    public ViewGroup container;
    public String tag = "BannerHelpr";
    /**
     * loadBanner only picks a network while this is false; setRequestInFlight and destroyBanners
     * are the shown ways it changes.
     */
    public boolean requestInFlight = false;

    public BannerHelper() {

    }

    public static String getTag(BannerHelper helper) {
        return helper.tag;
    }

    public static void showContainerOf(BannerHelper helper) {
        helper.showContainer();
    }

    /**
     * Static setter that returns the value it stored, so a caller can assign and test in one
     * expression.
     */
    public static boolean setRequestInFlight(BannerHelper helper, boolean requestInFlight) {
        helper.requestInFlight = requestInFlight;
        return requestInFlight;
    }

    public static BannerHelper getInstance() {
        if (instance == null) {
            instance = new BannerHelper();
        }

        return instance;
    }

    public void initBanners(final Context context) {
        try {
            // Each view is built only when its field is null, so repeated calls keep existing
            // views and their listeners.
            if (facebookBanner == null) {
                facebookBanner = new AdView(context, AdUnitIds.getFacebookBannerId(context), AdSize.BANNER_HEIGHT_50);
                facebookBanner.setAdListener(new FacebookBannerListener(this));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            if (admobBanner == null) {
                admobBanner = new com.google.android.gms.ads.AdView(context);
                admobBanner.setAdUnitId(AdUnitIds.getBannerAdUnitId(context));
                admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                admobBanner.setAdListener(new AdmobBannerListener(this));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            if (applovinBanner == null) {
                applovinBanner = new AppLovinAdView(AppLovinAdSize.BANNER, context);
                applovinBanner.setAdLoadListener(new AppLovinBannerLoadListener(this));
                applovinBanner.setAdClickListener(new AppLovinBannerClickListener(this));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void saveLastRequestTime(Context context) {
        Prefs.putLong(context, "lastrequestAfs", System.currentTimeMillis());
    }

    public final boolean isRequestDue(Context context) {
        // When nothing has been saved, the default is the current time, so the gap is about zero
        // and the request is not due. Facebook therefore cannot be chosen until a time has been
        // stored.
        long last = Prefs.getLong(context, "lastrequestAfs", System.currentTimeMillis());
        long now = System.currentTimeMillis();
        // The gap must exceed two minutes (120000 ms). For example, last 100000 and now 250000
        // gives 150000, which is due; now 200000 gives 100000, which is not.
        return (now - last) > 2 * 60 * 1000;
    }

    public void loadBanner(Context context, ViewGroup container) {
        try {
            if (this.container != null) {
                // Empties the previous container before replacing it, so a banner does not stay
                // visible in a container this helper no longer tracks.
                this.container.removeAllViews();
            }

            this.container = container;
            if (!requestInFlight) {
                requestInFlight = false;
                // The rates act as cumulative thresholds over 0 to 99. With Facebook 30, AdMob 70
                // and AppLovin 100, a draw of 45 goes to AdMob and 85 goes to AppLovin. If
                // Facebook wins the draw but is not due, a draw of 10 falls through to AdMob. A
                // draw at or above every rate loads nothing.
                int rand = new Random().nextInt(100);
                if (rand < AdRemoteConfig.getInstance().fbBannerAdRate && isRequestDue(context)) {
                    loadFacebookBanner();
                } else if (rand < AdRemoteConfig.getInstance().admobBannerAdRate) {
                    loadAdmobBanner();
                } else if (rand < AdRemoteConfig.getInstance().inmobiBannerAdRate) {
                    loadAppLovinBanner();
                }

                // The time is saved after every selection, whichever network was chosen or none,
                // so Facebook is only eligible when loadBanner calls are more than two minutes
                // apart.
                saveLastRequestTime(context);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void loadFacebookBanner() {
        try {
            if (facebookBanner != null && container != null) {
                // A view can have only one parent, so it is detached from its current parent
                // before it is added to this container.
                if (facebookBanner.getParent() != null) {
                    ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
                }

                container.addView(facebookBanner);

                // Hiding the other two views and bringing this one to the front keeps only the
                // chosen network visible when several views share the container.
                admobBanner.setVisibility(View.GONE);
                applovinBanner.setVisibility(View.GONE);
                facebookBanner.setVisibility(View.VISIBLE);
                facebookBanner.bringToFront();
                facebookBanner.loadAd();
                AdEventTracker.track(AdEventTracker.facebook, AdEventTracker.banner, AdEventTracker.load);
                Log.e(tag, "facebook banner start load");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void loadAdmobBanner() {
        try {
            // Unlike Facebook, the AdMob load still runs when there is no container; the view is
            // simply not attached anywhere.
            if (admobBanner != null) {
                if (container != null) {
                    if (admobBanner.getParent() != null) {
                        ((ViewGroup) admobBanner.getParent()).removeView(admobBanner);
                    }

                    container.addView(admobBanner);
                }

                Log.e(tag, "admob banner start load ");
                AdRequest.Builder build = new AdRequest.Builder();

                applovinBanner.setVisibility(View.GONE);
                facebookBanner.setVisibility(View.GONE);
                admobBanner.setVisibility(View.VISIBLE);
                admobBanner.bringToFront();
                admobBanner.loadAd(build.build());
                AdEventTracker.track(AdEventTracker.admob, AdEventTracker.banner, AdEventTracker.load);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void loadAppLovinBanner() {
        try {
            if (applovinBanner != null) {
                Log.e(tag, "inmobi banner start load ");
                AdEventTracker.track(AdEventTracker.applovin, AdEventTracker.banner, AdEventTracker.load);
                if (container != null) {
                    if (applovinBanner.getParent() != null) {
                        ((ViewGroup) applovinBanner.getParent()).removeView(applovinBanner);
                    }
                    // The AppLovin view is added only to a FrameLayout container, with full width,
                    // a 50dp height and centred gravity. For any other container type it is
                    // detached but never re-added.
                    int dpHeight = DensityUtils.dpToPx(container.getContext(), 50.0F);
                    if (container instanceof FrameLayout) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpHeight);
                        params.gravity = Gravity.CENTER;
                        applovinBanner.setLayoutParams(params);
                        container.addView(applovinBanner);
                    }
                }

                facebookBanner.setVisibility(View.GONE);
                admobBanner.setVisibility(View.GONE);
                applovinBanner.setVisibility(View.VISIBLE);
                applovinBanner.bringToFront();
                applovinBanner.loadNextAd();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void destroyBanners() {
        // Clears the in-flight flag and nulls the container and all three views. Each load method
        // checks its own view for null, so after this nothing loads until initBanners runs again.
        requestInFlight = false;
        Log.e(tag, "FACEBOOK banner destory ads");
        if (container != null) {
            container.removeAllViews();
            container = null;
        }

        if (facebookBanner != null) {
            facebookBanner.destroy();
            facebookBanner = null;
        }

        if (admobBanner != null) {
            admobBanner.destroy();
            admobBanner = null;
        }

        if (applovinBanner != null) {
            applovinBanner.destroy();
            applovinBanner = null;
        }
    }

    public final void showContainer() {
        // Only changes visibility, and does nothing when no container has been set by loadBanner
        // or after destroyBanners.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
