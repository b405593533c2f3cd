/*
 * Exercises the ad layer in Robolectric: interstitials, banners, native ad views, the gift ad,
 * remote config, the rating prompt and the unlock dialog. setUp nulls each manager's singleton
 * field so the next getInstance builds a fresh one, resets the two managers kept as instances in
 * place, and makes a new activity. Every network answers no fill unless a test queues an ad
 * through a FILL hook before the load, and loads complete only when the main looper is idled.
 * Results are read back through manager fields, stored preferences, AdEventTracker.events and the
 * heard list that native and unlock listeners append to in call order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.apps.demoapp.nativeads.carouselui.cards.InlineCarouselCardMediaView;
import com.applovin.apps.demoapp.nativeads.carouselui.support.AspectRatioTextureView;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdService;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import galdevio.camera.com.adslib.nativead.AdmobNativeAdView;
import galdevio.camera.com.adslib.nativead.ApplovinNativeAdView;
import galdevio.camera.com.adslib.nativead.FbNativeAdView;
import galdevio.camera.com.adslib.nativead.NativeAdView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;
    /**
     * A new list for each test instance; tests compare its toString, so both the order and the
     * exact text of each entry matter.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // Without these resets a loaded ad, cooldown or config rate from an earlier test would
        // still sit in the shared singletons.
        InterstitialAdManager.instance = null;
        BannerHelper.instance = null;
        AdBannerManager.instance = null;
        AdRemoteConfig.instance = null;
        RemoteConfigClient.instance = null;
        // AdManager and AdExitManager keep their instances, so their state is reset in place:
        // refresh(0L) on one and the asked flag on the other, which lets the rating test show its
        // dialog again.
        AdManager.instance.refresh(0L);
        AdExitManager.instance.asked = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each callback appends a fixed word ("loaded", "clicked", or "error " plus the message), so
     * the order of native ad events can be checked as one string.
     */
    private NativeAdListener recorder() {
        return new NativeAdListener() {
            public void onAdError(String error, NativeAdView v) { heard.add("error " + error); }
            public void onAdClicked(NativeAdView v) { heard.add("clicked"); }
            public void onAdLoaded(NativeAdView v) { heard.add("loaded"); }
        };
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void interstitialTriesEachNetworkAndShowsNoneWithoutFill() {
        // A one-element array lets the anonymous listener change a count that Java only lets it
        // capture as effectively final.
        final int[] failed = {0};
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.setListener(new AdStateListener() {
            @Override
            public void onAdFailed() {
                failed[0]++;
            }
        });
        AdManager.INSTANCE.init(activity);
        idle(1000);
        AdManager.instance.showAd(activity);
        idle(1000);
        assertFalse(manager.isAdLoaded());
        // Facebook, then AdMob, then AppLovin answered no fill, for init and for showAd.
        assertEquals(2, failed[0]);
        assertTrue(AdEventTracker.events.contains("facebook/screenad/load"));
        assertTrue(AdEventTracker.events.contains("admob/screenad/load"));
        // Nothing was shown, so the stored AdMob show time is still at its default of 0.
        assertEquals(0L, Prefs.getLong(activity, "watchadScreen_lasttimeAdmob", 0L));
    }

    @Test
    public void interstitialShowsOnceThenWaitsAndNoneWhenLicensed() {
        // Queues an AdMob interstitial, so the init load below succeeds on that network.
        com.google.android.gms.ads.InterstitialAd.FILL.deliverNext("test ad");
        AdManager.INSTANCE.init(activity);
        idle(1000);
        assertTrue(InterstitialAdManager.getInstance().isAdLoaded());
        AdManager.instance.showAd(activity);
        // Showing stores the show time, which starts the AdMob cooldown at once and sets
        // AdManager's last show time.
        assertTrue(Prefs.getLong(activity, "watchadScreen_lasttimeAdmob", 0L) > 0);
        assertFalse(InterstitialAdManager.getInstance().isCooldownOver(activity, InterstitialAdManager.AdNetwork.Admob));
        assertTrue(AdManager.instance.lastShowTime > 0);

        // With a fresh manager and the license set, init and showAd build no Facebook
        // interstitial, so its field stays null.
        InterstitialAdManager.instance = null;
        LicenseChecker.setPurchased(activity, true);
        AdManager.INSTANCE.init(activity);
        AdManager.instance.showAd(activity);
        assertNull(InterstitialAdManager.getInstance().facebookAd);
    }

    @Test
    public void bannerGoesIntoItsContainerAndMovesToTheShareScreen() {
        AdRemoteConfig config = AdRemoteConfig.getInstance();
        // A Facebook rate of 0 and an AdMob rate of 100 make this test's banner the AdMob one.
        config.fbBannerAdRate = 0;
        config.admobBannerAdRate = 100;
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerHelper.getInstance().initBanners(activity);
        BannerHelper.getInstance().loadBanner(activity, container);
        idle(1000);
        // No fill: the banner view is placed but nothing arrived.
        assertSame(BannerHelper.getInstance().admobBanner, container.getChildAt(0));
        assertFalse(AdBannerManager.getInstance().isLoaded());

        com.google.android.gms.ads.AdView.FILL.deliverNext("Banner of the test");
        BannerHelper.getInstance().loadBanner(activity, container);
        idle(1000);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(AdBannerManager.getInstance().isLoaded());
        FrameLayout shareContainer = new FrameLayout(activity);
        shareContainer.setVisibility(View.GONE);
        // show moves the loaded banner into a new container and makes that container visible, even
        // though it started GONE.
        AdBannerManager.getInstance().show(shareContainer);
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) shareContainer.getChildAt(0);
        assertEquals("Banner of the test", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, shareContainer.getVisibility());

        BannerHelper.getInstance().destroyBanners();
        // destroyBanners also clears the field, so a later loadBanner needs initBanners again.
        assertNull(BannerHelper.getInstance().admobBanner);
    }

    @Test
    public void nativeAdViewsBindTheAdThatArrivesAndReportNoFill() {
        // An AdMob native ad with no price value: the view leaves the price slot INVISIBLE, which
        // keeps its space in the layout, rather than GONE.
        AdLoader.FILL.deliverNext(new UnifiedNativeAd("Admob headline", "Admob body", "Install", null, null, null, 4.5, null));
        AdmobNativeAdView admob = new AdmobNativeAdView(activity, null);
        admob.setAdListener(recorder());
        admob.requestAd();
        idle(100);
        assertEquals("Admob headline", text(admob, ViewIds.ad_headline));
        assertEquals("Admob body", text(admob, ViewIds.ad_body));
        assertEquals(View.INVISIBLE, admob.findViewById(ViewIds.ad_price).getVisibility());

        // Facebook assets with the fourth value null; the view then leaves its call-to-action
        // button INVISIBLE.
        NativeAdBase.FILL.add(new NativeAdBase.Assets("Fb title", "Fb body", "Fb social", null));
        FbNativeAdView fb = new FbNativeAdView(activity, null);
        fb.setAdListener(recorder());
        fb.requestAd();
        idle(100);
        assertEquals("Fb title", text(fb, ViewIds.native_ad_title));
        assertEquals("Fb body", text(fb, ViewIds.native_ad_body));
        assertEquals(View.INVISIBLE, fb.findViewById(ViewIds.native_ad_call_to_action).getVisibility());

        // The Facebook queue is now empty, so this second request ends in "No Fill" and the view
        // reports no ad ready.
        fb.requestAd();
        idle(100);
        assertFalse(fb.isAdReady());
        assertEquals("[loaded, loaded, error No Fill]", heard.toString());
    }

    @Test
    public void applovinCardPlaysItsVideoAndPostsItsImpression() throws Exception {
        // Gives the video address a 3000 ms length and no preparation delay, so playback starts at
        // once and ends within the 4000 ms idle below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file:///ad.mp4"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AppLovinNativeAdService.FILL.add(new AppLovinNativeAd("Lovin title", "Lovin body", null, "file:///icon.png", "file:///ad.mp4", null, null));
        ApplovinNativeAdView view = new ApplovinNativeAdView(activity, null);
        activity.setContentView(view);
        view.requestAd();
        idle(100);
        assertEquals("Lovin body", text(view, ViewIds.native_ad_body));
        // The AppLovin title is shown in the social-context view, and with no call-to-action text
        // the button reads "Visit".
        assertEquals("Lovin title", text(view, ViewIds.native_ad_social_context));
        assertEquals("Visit", text(view, ViewIds.native_ad_call_to_action));
        FrameLayout media = view.findViewById(ViewIds.native_ad_media_container);
        InlineCarouselCardMediaView card = (InlineCarouselCardMediaView) media.getChildAt(0);
        MediaPlayer player = card.getMediaPlayer();
        assertTrue(player.isPlaying());
        // The texture fits a video size into the size it is offered, a wide one then a tall one.
        AspectRatioTextureView texture = InlineCarouselCardMediaView.getTextureView(card);
        // Both sides are offered at most 1000 px; the longer video side takes 1000, and the other
        // becomes 1000 × 1080 / 1920 = 562.5, rounded to 563, for either orientation.
        int offered = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        texture.setVideoSize(1920, 1080);
        texture.measure(offered, offered);
        assertEquals(1000, texture.getMeasuredWidth());
        assertEquals(563, texture.getMeasuredHeight());
        texture.setVideoSize(1080, 1920);
        texture.measure(offered, offered);
        assertEquals(563, texture.getMeasuredWidth());
        assertEquals(1000, texture.getMeasuredHeight());

        // Idling past the 3000 ms length ends the video, so the card switches to its end card.
        idle(4000);
        assertTrue(InlineCarouselCardMediaView.getCardState(card).isEndCardShown());
        // The ended video faded out and its texture left the card.
        assertNull(InlineCarouselCardMediaView.getTextureView(card));
        // With no tracking address the impression postback fails, and that is logged.
        for (int i = 0; i < 100 && !AdEventTracker.events.contains("ads/AdEventTracker/Post failure"); i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertTrue(AdEventTracker.events.contains("ads/AdEventTracker/Post failure"));
    }

    @Test
    public void giftAdFallsBackToTheNextNetworkShowsAndClosesWithItsButton() {
        // GiftAdHelper finds its container by id within the activity, so the hidden container must
        // sit inside the content view before the helper is built.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.custom);
        container.setVisibility(View.GONE);
        root.addView(container);
        activity.setContentView(root);
        // Facebook is tried first here; it has nothing queued, so the helper falls back to the
        // AdMob ad queued below.
        AdRemoteConfig.getInstance().fbNativeAdRate = 100;
        AdLoader.FILL.deliverNext(new UnifiedNativeAd("Gift headline", "Gift body", null, null, null, null, null, null));

        GiftAdHelper helper = new GiftAdHelper(activity, android.R.id.custom);
        // The load completes only when the looper runs, so right after construction no ad shows
        // yet.
        assertFalse(helper.isAdShowing());
        idle(100);
        // Facebook had no ad, AdMob had one.
        assertEquals(GiftAdHelper.ADMOB, helper.network);
        assertTrue(helper.isAdShowing());
        assertEquals("Gift headline", text(container, ViewIds.ad_headline));
        assertEquals("Gift body", text(container, ViewIds.ad_body));

        // The close button hides the container and removes the ad views from it, once the looper
        // has run.
        container.findViewById(ViewIds.button_closeads).performClick();
        idle(1000);
        assertFalse(helper.isAdShowing());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void remoteConfigServesDefaultsAndEachLoaderGetsItsOwnKindOfId() {
        AdRemoteConfig config = AdRemoteConfig.getInstance();
        // The third argument is the tolerance; 0 means each default rate must match exactly before
        // any fetch.
        assertEquals(30, config.fbBannerAdRate, 0);
        assertEquals(90, config.inmobiBannerAdRate, 0);
        assertTrue(config.needShowBanner);
        assertEquals("YOUR_ADMOB_BANNER_AD_UNIT_ID", AdUnitIds.getBannerAdUnitId(activity));

        // Staged values take effect only after fetchConfig and an idle, and only managers built
        // after that read them, so init and initBanners must come after the fetch.
        RemoteConfigClient.getInstance().stageFetched("AdmobScreenAdKey", "screen-key");
        RemoteConfigClient.getInstance().stageFetched("AdmobBannerAdKey", "banner-key");
        config.fetchConfig(activity);
        idle(100);
        AdManager.INSTANCE.init(activity);
        assertEquals("screen-key", InterstitialAdManager.getInstance().admobAd.getAdUnitId());
        BannerHelper.getInstance().initBanners(activity);
        assertEquals("banner-key", BannerHelper.getInstance().admobBanner.getAdUnitId());
        // No native key was staged, so the native id stays the built-in one.
        assertEquals("YOUR_ADMOB_NATIVE_AD_UNIT_ID", AdUnitIds.getNativeAdUnitId(activity));
    }

    @Test
    public void ratingIsAskedOnceAndRecorded() {
        assertFalse(AdExitManager.INSTANCE.hasRated(activity));
        // Passing true asks for the rating prompt; accepting it records the rating and starts the
        // store page.
        AdExitManager.INSTANCE.init(activity, true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(AdExitManager.instance.hasRated(activity));
        assertEquals("market://details?id=vhs.nice.beauty.camera",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        ShadowDialog.reset();
        // The rating is already recorded, so a second init shows no dialog, even with the asked
        // flag cleared in setUp.
        AdExitManager.INSTANCE.init(activity, true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unlockDialogUnlocksOnlyAfterAWatchedVideo() {
        UnlockDialogListener listener = new UnlockDialogListener() {
            public void onUnlocked() { heard.add("unlocked"); }
            public void onUnlockFailed() { heard.add("failed"); }
        };
        AdManager.instance.showUnlockDialog(activity, android.R.drawable.ic_dialog_info, "Adjust tool", listener);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog names the tool passed to showUnlockDialog in its message.
        assertEquals("Watch a short video to unlock Adjust tool.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // With no video queued, the positive button ends in a toast and onUnlockFailed rather than
        // an unlock.
        assertEquals("No video available now, try again later.", ShadowToast.getTextOfLatestToast());

        // A Facebook rewarded video queued now lets the second attempt reach onUnlocked, giving
        // "[failed, unlocked]".
        com.facebook.ads.RewardedVideoAd.FILL.add("video");
        AdManager.instance.showUnlockDialog(activity, android.R.drawable.ic_dialog_info, "Adjust tool", listener);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("[failed, unlocked]", heard.toString());
    }
}
