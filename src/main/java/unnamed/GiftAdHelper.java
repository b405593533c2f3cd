/*
 * Owns one gift view at a time: the constructor picks the first network, load builds and starts
 * that network's view with this helper as listener, and the callbacks either place the view in the
 * container or move on to the next network.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

import galdevio.camera.com.adslib.giftad.AdmobGiftNativeAdView;
import galdevio.camera.com.adslib.giftad.ApplovinGiftNativeAdView;
import galdevio.camera.com.adslib.giftad.FbGiftNativeAdView;
import galdevio.camera.com.adslib.giftad.GiftNativeAdView;

/**
 * The gift ad popup of a screen: a gift native ad shown in the screen's container once it
 * arrives, closed by its close button or by the back key. Facebook goes first at the remote
 * rate, else AdMob; a network without an ad hands on to the next, AppLovin last. Licensed users
 * get none.
 */
public class GiftAdHelper implements GiftAdListener {
    public static final int FACEBOOK = 0, ADMOB = 1, APPLOVIN = 2;

    public final Activity activity;
    public final ViewGroup container;
    public GiftNativeAdView giftView;
    public int network;
    public boolean showing = false;

    public GiftAdHelper(Activity activity, int containerId) {
        this.activity = activity;
        this.container = activity.findViewById(containerId);
        // With no container, or for a licensed user, nothing loads, giftView stays null and
        // nothing is ever shown.
        if (container == null || LicenseChecker.isLicensed(activity)) return;
        // nextInt(100) gives 0 to 99, so a rate of 30 picks Facebook in 30 of 100 draws; 0 never
        // picks it and 100 or more always does.
        boolean facebookFirst = new Random().nextInt(100) < AdRemoteConfig.getInstance().fbNativeAdRate;
        load(facebookFirst ? FACEBOOK : ADMOB);
    }

    public void load(int network) {
        // Replacing giftView makes callbacks from an earlier view fail the view != giftView
        // checks, so they are ignored.
        this.network = network;
        if (network == FACEBOOK) giftView = new FbGiftNativeAdView(activity, null);
        else if (network == ADMOB) giftView = new AdmobGiftNativeAdView(activity, null);
        else giftView = new ApplovinGiftNativeAdView(activity, null);
        giftView.setAdListener(this);
        giftView.loadAd();
    }

    public boolean isAdShowing() {
        return showing && container != null && container.getVisibility() == View.VISIBLE;
    }

    /** Hides the gift ad; animated fades it out first. */
    public void closeAd(boolean animated) {
        showing = false;
        if (container == null) return;
        if (animated) {
            container.animate().alpha(0f).setDuration(200).withEndAction(new RemoveGiftRunnable(this)).start();
        } else {
            new RemoveGiftRunnable(this).run();
        }
    }

    @Override
    public void onAdLoaded(GiftNativeAdView view) {
        // Ignores stale views and a finishing activity; removeAllViews clears whatever the
        // container held before.
        if (view != giftView || activity.isFinishing()) return;
        container.removeAllViews();
        container.addView(view);
        // Alpha is reset because an animated closeAd leaves the container faded to 0.
        container.setAlpha(1f);
        container.setVisibility(View.VISIBLE);
        showing = true;
    }

    @Override
    public void onAdClosed(GiftNativeAdView view) {
        closeAd(true);
    }

    @Override
    public void onAdClicked(GiftNativeAdView view) {
        AdLogger.log("gift ad clicked");
    }

    @Override
    public void onAdError(String reason, GiftNativeAdView view) {
        AdLogger.log("gift ad error:" + reason);
        // Networks run in number order, so an AppLovin error ends the chain, and when AdMob went
        // first Facebook is never tried.
        if (view == giftView && network < APPLOVIN) load(network + 1);
    }
}
