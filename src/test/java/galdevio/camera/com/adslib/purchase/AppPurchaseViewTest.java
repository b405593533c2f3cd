/*
 * Drives the filter unlock panel inside a Robolectric activity and checks what each of its paths
 * does to the panel and to the stored unlock and purchase state. openPanel builds an activity,
 * makes a new panel its content, opens it for the filter "Dust" and advances the main looper, so
 * every test starts from an open panel. Time moves only when idle advances the looper clock, so an
 * assertion made before an idle sees the state before posted work, animations and timed unlocks
 * have run. The helpers read a child's text or visibility by view id.
 */
package galdevio.camera.com.adslib.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdEligibility;
import unnamed.AdExitManager;
import unnamed.LicenseChecker;
import unnamed.ViewIds;

/** The unlock panel as the editor opens it for a locked filter. */
@RunWith(RobolectricTestRunner.class)
// LicenseChecker reads the test's clock, so a day can pass.
@Config(instrumentedPackages = "unnamed.LicenseChecker")
public class AppPurchaseViewTest {

    private Activity activity;
    /**
     * Built fresh in openPanel for every test, so a hide, purchase or unlock in one test never
     * starts the next one in a changed panel.
     */
    private AppPurchaseView panel;

    @Before
    public void openPanel() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new AppPurchaseView(activity);
        activity.setContentView(panel);
        panel.showPurchase("Dust");
        // Lets the work the panel posts on opening run before any test reads it; hidePurchase
        // needs the same 300 ms before the panel reports GONE.
        idle(300);
    }

    private void idle(long millis) {
        // idleFor moves the paused main-looper clock forward by millis and runs each task that
        // falls due along the way, so delayed posts and day-long unlock windows both advance only
        // through this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        // The cast requires the id to name a TextView inside the panel; an id the panel lacks
        // gives a NullPointerException rather than a failed assertion.
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return panel.findViewById(id).getVisibility();
    }

    @Test
    public void panelShowsTheFilterNameAndPriceThenSlidesAway() {
        assertEquals(View.VISIBLE, panel.getVisibility());
        // "Dust" is offered both ways: a 24-hour unlock by video and a permanent one by rating, so
        // the rate button stays visible.
        assertEquals("Unlock Dust for 24 hours", text(ViewIds.watchaddetailview));
        assertEquals("Unlock Dust forever", text(ViewIds.rateusdetailview));
        assertEquals(View.VISIBLE, visibility(ViewIds.button_unlockfilter_rateforus));
        assertEquals("$1.49", text(ViewIds.purchaseprice));

        // A name no rating covers offers the video alone.
        panel.showPurchase("Fuji");
        assertEquals("Unlock Fuji for 24 hours", text(ViewIds.watchaddetailview));
        assertEquals(View.GONE, visibility(ViewIds.button_unlockfilter_rateforus));
        assertEquals(View.VISIBLE, visibility(ViewIds.button_unlockfilter_withwatchvideo));

        // The hide is checked only after idle(300), since the panel reaches GONE through work that
        // runs on the looper.
        panel.hidePurchase();
        idle(300);
        assertEquals(View.GONE, panel.getVisibility());

        // A purchase restored from billing (here the test's own call) shows on the next panel.
        LicenseChecker.setPurchased(activity, true);
        // The purchased flag is read when a panel is built, so this new panel shows the unlocked
        // text and an empty price while the old one is left as it was.
        AppPurchaseView restored = new AppPurchaseView(activity);
        assertEquals("All filters unlocked", ((TextView) restored.findViewById(ViewIds.textview_unlockall_price)).getText().toString());
        assertEquals("", ((TextView) restored.findViewById(ViewIds.purchaseprice)).getText().toString());
    }

    @Test
    public void billingInventoryRefreshesThePrice() {
        AppPurchaseView next = new AppPurchaseView(activity);
        TextView price = next.findViewById(ViewIds.purchaseprice);
        // The price billing gave the splash arrives; the panel's inventory load then shows it.
        LicenseChecker.setPrice(activity, "$2.99");
        // The price is read when the panel is built, so setting a new one leaves the shown text at
        // $1.49 until the panel's inventory load runs within the 1000 ms idle below.
        assertEquals("$1.49", price.getText().toString());
        idle(1000);
        assertEquals("$2.99", price.getText().toString());
    }

    @Test
    public void unlockAllStaysUnpaidWithoutBilling() {
        // Starting the unlock-all purchase with no billing service buys nothing; the idle lets
        // that attempt finish before the forged result arrives.
        panel.findViewById(ViewIds.button_unlocall).performClick();
        idle(1000);
        // A purchase result that billing did not sign is refused.
        Intent forged = new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"alllock\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "forged");
        // The result is handed to the panel directly; RESULT_OK and a RESPONSE_CODE of 0 are still
        // not enough, because the data signature does not verify.
        panel.onActivityResult(0xCAFE, Activity.RESULT_OK, forged);
        idle(1000);

        // A refused purchase must leave every layer locked: the license flag, the feature switch,
        // the single filter, the open panel and the unlock-all label.
        assertFalse(LicenseChecker.isPurchased(activity));
        assertFalse(AdEligibility.isFeatureEnabled(activity));
        assertFalse(AdEligibility.isFilterUnlocked(activity, "dust_12", "Dust"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Unlock all filters", text(ViewIds.textview_unlockall_price));
    }

    @Test
    public void rewardedVideoUnlocksTheFilterForADay() {
        // Queues a reward item for the next rewarded video to deliver, so the click below
        // completes a watch.
        RewardedVideoAd.FILL.deliverNext(new RewardItem() {
            public String getType() { return "unlock"; }
            public int getAmount() { return 1; }
        });
        panel.findViewById(ViewIds.button_unlockfilter_withwatchvideo).performClick();
        // The loading bar appears on the click itself, before any looper time passes.
        assertEquals(View.VISIBLE, visibility(ViewIds.adloadingbar));
        idle(300);

        assertEquals("Unlock successfully! Try again~", ShadowToast.getTextOfLatestToast());
        // The unlock is stored for this filter alone: "Fuji" under its own key stays locked, and
        // the panel closes once the reward arrives.
        assertTrue(AdEligibility.isFilterUnlocked(activity, "dust_12", "Dust"));
        assertFalse(AdEligibility.isFilterUnlocked(activity, "K5", "Fuji"));
        assertEquals(View.GONE, panel.getVisibility());

        // After 24 hours on the advanced clock the unlock has lapsed, so the day limit is measured
        // on the clock that idleFor moves.
        idle(Duration.ofHours(24).toMillis());
        assertFalse(AdEligibility.isFilterUnlocked(activity, "dust_12", "Dust"));
    }

    @Test
    public void noVideoReportsTheFailure() {
        // No reward is queued here, so each network's load ends in a failure.
        panel.findViewById(ViewIds.button_unlockfilter_withwatchvideo).performClick();
        idle(300);

        // AdMob, then Facebook, had no fill.
        assertEquals("Unlock failed! ", ShadowToast.getTextOfLatestToast());
        // The bar is hidden and the video button enabled again, so the user can retry from the
        // panel, which stays open.
        assertEquals(View.GONE, visibility(ViewIds.adloadingbar));
        assertTrue(panel.findViewById(ViewIds.button_unlockfilter_withwatchvideo).isEnabled());
        assertFalse(AdEligibility.isFilterUnlocked(activity, "dust_12", "Dust"));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void rateUsOpensTheStorePageAndUnlocksNothing() {
        // Rating starts the store activity on the click, with no idle needed.
        panel.findViewById(ViewIds.button_unlockfilter_rateforus).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=vhs.nice.beauty.camera", store.getDataString());
        // Rating is recorded and its button hidden, yet the filter stays locked: opening the store
        // does not grant the unlock.
        assertTrue(AdExitManager.instance.hasRated(activity));
        assertEquals(View.GONE, visibility(ViewIds.button_unlockfilter_rateforus));
        assertFalse(AdEligibility.isFilterUnlocked(activity, "dust_12", "Dust"));
    }
}
