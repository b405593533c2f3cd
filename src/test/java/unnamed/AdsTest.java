package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;

    @Before
    public void setUp() {
        InterstitialAdManager.instance = null;
        AdManager.instance.refresh(0L);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void interstitialTriesEachNetworkAndShowsNoneWithoutFill() {
        final int[] failed = {0};
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.setListener(new AdStateListener() {
            @Override
            public void onAdFailed() {
                failed[0]++;
            }
        });
        AdManager.INSTANCE.init(activity);
        idle();
        AdManager.instance.showAd(activity);
        idle();
        assertFalse(manager.isAdLoaded());
        assertEquals(2, failed[0]);
        assertTrue(AdEventTracker.events.contains("facebook/screenad/load"));
        assertTrue(AdEventTracker.events.contains("admob/screenad/load"));
        assertEquals(0L, Prefs.getLong(activity, "watchadScreen_lasttimeAdmob", 0L));
    }

    @Test
    public void admobInterstitialShowsOnceThenWaitsItsCooldown() {
        com.google.android.gms.ads.InterstitialAd.FILL.deliverNext("test ad");
        AdManager.INSTANCE.init(activity);
        idle();
        assertTrue(InterstitialAdManager.getInstance().isAdLoaded());
        AdManager.instance.showAd(activity);
        assertTrue(Prefs.getLong(activity, "watchadScreen_lasttimeAdmob", 0L) > 0);
        assertFalse(InterstitialAdManager.getInstance().isCooldownOver(activity, InterstitialAdManager.AdNetwork.Admob));
        assertTrue(AdManager.instance.lastShowTime > 0);
    }

    @Test
    public void licensedUsersGetNoInterstitial() {
        LicenseChecker.setPurchased(activity, true);
        AdManager.INSTANCE.init(activity);
        AdManager.instance.showAd(activity);
        assertNull(InterstitialAdManager.getInstance().facebookAd);
    }
}
