/*
 * Robolectric tests that run the small runnables and listeners around an ad SDK and check where
 * each call ends up. Every app-side listener writes into the shared calls list, so each test ends
 * by comparing that list with the expected order. The three MaxAd lambdas stand for ads that
 * report only a format. Failures are checked through ShadowLog: helper logged searches one tag's
 * entries for a piece of text, which is how a caught listener exception or a disabled adapter
 * shows up. Other tests cover ad views and dialogs, web settings, a gzip writer, stored
 * advertising info, forwarded analytics events, cache expiry and the mediation debugger screen.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.impl.adview.k;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.debugger.MediationDebuggerActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {

    /**
     * Shared by every listener in a test; each test instance gets a new list, which keeps the
     * tests apart.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * MaxAd is written as a lambda that gives only its format, which is all the listeners print.
     */
    private final MaxAd banner = () -> MaxAdFormat.BANNER;
    private final MaxAd interstitial = () -> MaxAdFormat.INTERSTITIAL;
    private final MaxAd rewarded = () -> MaxAdFormat.REWARDED;

    /** The app's side of the ad listeners: it writes down each call, or throws when failing is set. */
    private class Listener implements MaxAdListener, AppLovinAdLoadListener {
        /**
         * When true, record throws before it adds anything, so nothing reaches calls and the code
         * under test must catch the exception.
         */
        boolean failing;

        void record(String call) {
            if (failing) {
                throw new IllegalStateException("listener failed");
            }
            calls.add(call);
        }

        public void onAdLoaded(MaxAd ad) { record("loaded " + ad.getFormat()); }
        public void onAdDisplayed(MaxAd ad) { record("displayed " + ad.getFormat()); }
        public void onAdLoadFailed(String adUnitId, int errorCode) { record("failed " + adUnitId + " " + errorCode); }
        public void adReceived(AppLovinAd ad) { record("received"); }
        public void failedToReceiveAd(int errorCode) { record("no ad " + errorCode); }
    }

    /**
     * Adds the rewarded callbacks, which the notifiers call only on listeners of this kind.
     */
    private class RewardedListener extends Listener implements MaxRewardedAdListener {
        public void onUserRewarded(MaxAd ad, MaxReward reward) { record("rewarded " + ad.getFormat()); }
        public void onRewardedVideoCompleted(MaxAd ad) { record("completed " + ad.getFormat()); }
    }

    /**
     * True when any entry logged under the tag contains the text; ShadowLog keeps its entries for
     * the whole test.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appLovinNotifiersHandTheirCallOnAndLogAListenerThatThrows() {
        RewardedListener app = new RewardedListener();
        AppLovinAd ad = new AppLovinAd() {};
        AppLovinAdServiceImpl service = new AppLovinAdServiceImpl();
        // Runs on the test thread and passes the ad straight to adReceived, which records
        // received.
        new AdLoadNotifier(service, app, ad).run();

        AppLovinAdManager manager = new AppLovinAdManager();
        AdLoadListener load = new AdLoadListener(manager, "editor");
        // A received ad is stored both as the current ad and as the shown one, together with the
        // placement it was loaded for.
        load.adReceived(ad);
        assertSame(ad, manager.ad);
        assertSame(ad, manager.shownAd);
        assertEquals("editor", manager.shownPlacement);
        // A failure clears the ad and keeps the error code.
        load.failedToReceiveAd(204);
        assertNull(manager.ad);
        assertEquals(204, manager.errorCode);

        // The request is over by the time its listener hears of the ad.
        AppSdk sdk = new AppSdk();
        AdRequestManager[] requests = new AdRequestManager[1];
        // The one-element array lets the anonymous listener read the request that is created in
        // the same statement.
        requests[0] = new AdRequestManager(new Listener() {
            public void onAdLoaded(MaxAd maxAd) { record("loaded " + maxAd.getFormat() + ", loading " + requests[0].loading); }
        }, sdk);
        // Set by hand so the listener's output can show that the callback clears it before
        // notifying: the record reads loading false.
        requests[0].loading = true;
        new AdListenerNotifier(new AdRequestManager.RequestCallback(requests[0]), banner).run();

        new AdDisplayedNotifier(new RewardedAdController.RewardedAdListener(new RewardedAdController(rewarded), app)).run();

        // Only a full-screen ad marks the SDK's full-screen state.
        MediationServiceImpl.a displayed = new MediationServiceImpl.a(sdk.getMediationService(), app);
        // Both runs still reach the app's onAdDisplayed, so displayed BANNER and displayed
        // INTERSTITIAL are both recorded.
        new MaxAdCallbackRunnable(displayed, banner).run();
        assertFalse(sdk.w().showing);
        new MaxAdCallbackRunnable(displayed, interstitial).run();
        assertTrue(sdk.w().showing);

        MaxInterstitialImpl max = new MaxInterstitialImpl(null, app);
        // The task reports a load failure to the app for unit-7 with error code 204.
        new InterstitialLoadTask(max, "unit-7").run();
        // Calls onRewardedVideoCompleted because app is a rewarded listener.
        new RewardedCompletionNotifier(app, rewarded, sdk).run();
        assertEquals(asList("received", "loaded BANNER, loading false", "displayed REWARDED", "displayed BANNER",
                "displayed INTERSTITIAL", "failed unit-7 204", "completed REWARDED"), calls);

        // A throwing listener, or one that is not for rewarded ads, is caught and logged.
        app.failing = true;
        // The listener throws now; the notifier catches the exception and logs it under
        // AppLovinAdService instead of letting it escape.
        new AdLoadNotifier(service, app, ad).run();
        // A plain Listener has no completion callback, so the notifier logs a failure instead of
        // calling it.
        new RewardedCompletionNotifier(new Listener(), rewarded, sdk).run();
        assertTrue(logged("AppLovinAdService", "Unable to notify listener about a newly loaded ad"));
        assertTrue(logged("ListenerCallbackInvoker", "about rewarded video completing"));
        // No call was added while failing was set, so the count stays at 7.
        assertEquals(7, calls.size());
    }

    @Test
    public void adapterTasksForwardRewardsInitsAndLoadsAndDisableAFailingAdapter() {
        AppSdk sdk = new AppSdk();
        RewardedListener app = new RewardedListener();
        // The adapter name passed here appears in the wrapper's log lines.
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper("FacebookAdapter", rewarded, sdk);
        MaxReward reward = new MaxReward() {};
        // The reward goes to onUserRewarded because app is a rewarded listener.
        new RewardNotifier(new MediationAdapterWrapper.RewardedAdListener(wrapper, app), reward).run();
        // A listener that is not for rewarded ads gets nothing.
        new RewardNotifier(new MediationAdapterWrapper.RewardedAdListener(wrapper, new Listener()), reward).run();

        MediationAdapterWrapper.RewardedAdListener holder = new MediationAdapterWrapper.RewardedAdListener(wrapper, app);
        // The forwarder runs the given call; when that call throws, it logs the method name and
        // the listener's class name instead of passing the exception on.
        new ListenerForwarder(holder, () -> app.onAdDisplayed(rewarded), app, "onAdDisplayed").run();
        new ListenerForwarder(holder, () -> { throw new IllegalStateException(); }, app, "onAdHidden").run();
        assertTrue(logged("MediationAdapterWrapper", "Failed to forward call (onAdHidden) to " + RewardedListener.class.getName()));

        // An operation that finishes leaves the adapter enabled and logs that it finished.
        new AdapterOperationTask(wrapper, "initialize", () -> calls.add("initialized")).run();
        assertNull(wrapper.disabledReason);
        assertTrue(logged("MediationAdapterWrapper", "FacebookAdapter: finished initialize"));
        // An operation that throws disables the adapter, with the reason fail_ followed by the
        // operation name.
        new AdapterOperationTask(wrapper, "loadAd", () -> { throw new IllegalStateException(); }).run();
        assertEquals("fail_loadAd", wrapper.disabledReason);
        assertTrue(logged("MediationAdapterWrapper", "Unable to run adapter operation loadAd, marking FacebookAdapter as disabled"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterConfig config = new AdapterConfig("AdMobAdapter");
        // Initialising records the activity in the mediation service as the context for this
        // adapter config.
        new AdapterInitTask(new AdapterInitManager(sdk, activity), config).run();
        assertSame(activity, sdk.getMediationService().initializedAdapters.get(config));
        assertTrue(logged("AdapterInitManager", "Auto-initing adapter: AdMobAdapter"));

        // A batch of two: one ad delivered, one no fill; both count down the latch.
        List<Object> results = new ArrayList<>();
        CountDownLatch latch = new CountDownLatch(2);
        BatchAdLoader delivering = new BatchAdLoader() {
            protected void load(AdLoadRequest request, AdLoadCallback callback) { callback.onAdLoaded("ad for " + request.adUnitId); }
        };
        // Each task gets its own cancel flag, while both share the results list and the latch.
        new AdLoadTask(delivering, new AdLoadRequest("unit-1"), new AtomicBoolean(), results, latch).run();
        // The base loader delivers nothing, so only the first ad is in results, yet the latch
        // still reaches 0.
        new AdLoadTask(new BatchAdLoader(), new AdLoadRequest("unit-2"), new AtomicBoolean(), results, latch).run();
        assertEquals(asList("ad for unit-1"), results);
        assertEquals(0, latch.getCount());

        BatchLoader loader = new BatchLoader(new BatchLoader.Listener() {
            public void onLoaded(BatchLoader batch) { calls.add("batch loaded"); }
            public void onError(Exception error) { calls.add("batch error " + error.getMessage()); }
        });
        // Waits for two successes, while an error is passed to the listener at once.
        CountdownCallback countdown = new CountdownCallback(loader, 2);
        countdown.onSuccess("first");
        countdown.onError(new Exception("timeout"));
        // After one success and one error, the loaded flag is still false.
        assertFalse(BatchLoader.getLoadedFlag(loader).get());
        countdown.onSuccess("second");
        // The second success sets the flag and calls onLoaded, so batch loaded comes after batch
        // error.
        assertTrue(BatchLoader.getLoadedFlag(loader).get());
        assertEquals(asList("rewarded REWARDED", "displayed REWARDED", "initialized", "batch error timeout", "batch loaded"), calls);
    }

    @Test
    public void adViewTasksShowAndForwardTheCloseButtonAndDismissTheAdDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View close = new View(activity);
        close.setOnClickListener(v -> calls.add("close clicked"));
        k adView = new k(close);
        MediaPlayer player = new MediaPlayer();
        // The completion listener is attached to a real MediaPlayer, and the shadow fires it
        // without playing anything.
        player.setOnCompletionListener(new VideoCompletionListener(adView));
        shadowOf(player).invokeCompletionListener();
        // Video completion makes the close button visible.
        assertEquals(View.VISIBLE, close.getVisibility());
        View skip = new View(activity);
        skip.setOnClickListener(new CloseButtonClickListener(adView));
        // Clicking the skip view is forwarded to the close button's own click listener, which
        // records close clicked.
        skip.performClick();

        // The ad view leaves its container while the dialog still shows; then the dialog closes.
        View ad = new View(activity);
        // The dialog hosts the ad view inside a container that the test reaches through
        // getContainer.
        AdDialog dialog = new AdDialog(activity, ad);
        // The listener records whether the dialog is still showing at the moment the ad view is
        // removed.
        AdDialog.getContainer(dialog).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {}
            public void onChildViewRemoved(View parent, View child) { calls.add("ad removed, showing " + dialog.isShowing()); }
        });
        dialog.show();
        // The ad view is removed while the dialog still shows, and then the dialog is dismissed;
        // idling the looper runs any posted step before the checks.
        new DialogDismissTask(dialog).run();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Afterwards the ad view has no parent, so it can be placed elsewhere.
        assertNull(ad.getParent());

        AdDialog relaunched = new AdDialog(activity, new View(activity));
        relaunched.show();
        // Dismissing through the host closes its dialog in the same way.
        new DismissAdRunnable(new InterstitialAdHost(relaunched)).run();
        shadowOf(getMainLooper()).idle();
        assertFalse(relaunched.isShowing());
        // Only one removal is recorded, because nothing watches the second dialog's container.
        assertEquals(asList("close clicked", "ad removed, showing true"), calls);
    }

    @Test
    public void webViewTasksSetTheirSettingOnTheWebView() {
        // The settings are read from the host and changed only through the tasks.
        WebViewHost host = new WebViewHost(RuntimeEnvironment.getApplication());
        WebSettings settings = host.getSettings();
        new OverviewModeRunnable(host, settings, true).run();
        new SaveFormDataTask(host, settings, true).run();
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getSaveFormData());
        // The task sets the value it was given, so false turns the setting off again.
        new SaveFormDataTask(host, settings, false).run();
        assertFalse(settings.getSaveFormData());

        // Robolectric's WebSettings drops the pre-raster setting; this one keeps it.
        WebSettings raster = new RoboWebSettings() {
            boolean preRaster;
            public void setOffscreenPreRaster(boolean enabled) { preRaster = enabled; }
            public boolean getOffscreenPreRaster() { return preRaster; }
        };
        // The task writes to the settings object it is handed, not to the host's own.
        new OffscreenRasterTask(host, raster, true).run();
        assertTrue(raster.getOffscreenPreRaster());
    }

    /** AppMeasurement's event listener, which the crash kit registers as a proxy. */
    interface OnEventListener {
        /**
         * Four parameters: the forwarder accepts only calls of this shape.
         */
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    @Test
    public void gzipFileAdvertisingInfoAnalyticsAndCacheExpiry() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "events/batch.gz");
        // Writes the bytes gzip-compressed to a file inside a folder the fresh files directory did
        // not have.
        new GzipFileWriter(context, file, "device-uuid", "events").write("first event".getBytes("UTF-8"));
        // Reading the file back through GZIPInputStream shows it is a valid gzip stream with the
        // text intact.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file)), "UTF-8"))) {
            assertEquals("first event", in.readLine());
        }

        // Preferences are written only when the device's info differs from the captured one.
        ContentResolver resolver = context.getContentResolver();
        Settings.Secure.putString(resolver, "advertising_id", "ad-id-1");
        SharedPreferences prefs = context.getSharedPreferences("TwitterAdvertisingInfoPreferences", Context.MODE_PRIVATE);
        AdvertisingInfoStore store = new AdvertisingInfoStore(context);
        // The captured info matches what the device reports, so nothing is written.
        new AdvertisingInfoTask(store, new AdvertisingInfo("ad-id-1", false)).run();
        assertFalse(prefs.contains("advertising_id"));
        // Now the device says tracking is limited, while the captured info says it is not.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);
        new AdvertisingInfoTask(store, new AdvertisingInfo("ad-id-1", false)).run();
        // The stored values are the device's: the id, and limit tracking true rather than the
        // false that was captured.
        assertEquals("ad-id-1", prefs.getString("advertising_id", null));
        assertTrue(prefs.getBoolean("limit_ad_tracking_enabled", false));

        AnalyticsEventHandler handler = new AnalyticsEventHandler();
        AnalyticsEventForwarder forwarder = new AnalyticsEventForwarder(handler);
        // Calls on the proxy go through forwarder.invoke, the same way as for a listener
        // registered as a proxy.
        OnEventListener listener = (OnEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OnEventListener.class}, forwarder);
        Bundle params = new Bundle();
        params.putString("filter", "vhs");
        listener.onEvent("app", "filter_applied", params, 1L);
        // The second event, with origin crash and name _ae, is not passed on; only the first
        // reaches the handler.
        listener.onEvent("crash", "_ae", params, 2L);
        assertEquals(asList("filter_applied Bundle[{filter=vhs}]"), handler.events);
        try {
            // Three arguments don't match the four-parameter shape, so invoke throws with a fixed
            // message.
            forwarder.invoke(listener, null, new Object[] {"app", "filter_applied", params});
            fail();
        } catch (RuntimeException e) {
            assertEquals("Unexpected AppMeasurement.OnEventListener signature", e.getMessage());
        }

        AdCacheEntry entry = new AdCacheEntry(1000L, null, null, null, null, null, null, 320, 50);
        // The entry is expired only once the time given is past 1000: at 1000 it is still valid,
        // and at 1001 it is not.
        assertFalse(entry.isExpiredAt(1000L));
        assertTrue(entry.isExpiredAt(1001L));
    }

    @Test
    public void mediationDebuggerShowsASpinnerUntilItsAdapterIsReadyThenTheList() {
        // The activity is only created here, so the adapter can be set before start and resume.
        ActivityController<MediationDebuggerActivity> controller = Robolectric.buildActivity(MediationDebuggerActivity.class).create();
        MediationDebuggerActivity debugger = controller.get();
        DebuggerListAdapter adapter = new DebuggerListAdapter();
        debugger.setListAdapter(adapter);
        controller.start().resume().visible();
        ViewGroup content = debugger.findViewById(android.R.id.content);
        // While the adapter is not ready, the content holds the layout plus a spinner added on top
        // as the second child.
        assertEquals(2, content.getChildCount());
        assertSame(debugger.loadingView, content.getChildAt(1));
        assertEquals(View.VISIBLE, debugger.loadingView.getVisibility());

        // Giving the adapter its networks makes it ready; idling runs the posted switch that
        // removes the spinner and clears loadingView.
        adapter.setNetworks(asList("AppLovin", "Facebook", "AdMob"));
        shadowOf(getMainLooper()).idle();
        assertNull(debugger.loadingView);
        assertEquals(1, content.getChildCount());
        ListView list = debugger.findViewById(R.id.listView);
        // The list has one row per network, in the order given.
        assertEquals(3, list.getChildCount());
        assertEquals("Facebook", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
