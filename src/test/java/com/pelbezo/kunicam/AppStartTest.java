/*
 * Robolectric tests of start-up: what the application object sets up, the splash screen's timed
 * steps from billing to the home screen, and the bare home and video screens. Work the code posts
 * with a delay runs only when a test idles the main looper past it, so the idle lengths set which
 * step is checked.
 */
package com.pelbezo.kunicam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbezo.kunicam.activity.BaseActivity;
import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.VideoPlayActivity;
import com.pelbezo.kunicam.activity.splashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wysaid.nativePort.CGENativeLibrary;

import java.time.Duration;

import galdevio.camera.com.commonlib.BaseApplication;
import unnamed.AppBillingConfiguration;
import unnamed.CgeImageCallback;
import unnamed.CrashReporter;
import unnamed.LicenseChecker;
import unnamed.ReporterInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationSetsUpBillingCrashReporterAndImageLoader() {
        // Robolectric creates the application class the manifest names, so this confirms
        // PolarApplication is registered and that it became BaseApplication's instance.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PolarApplication);
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertNotNull(BaseApplication.getInstance().getBilling());
        // The billing configuration built from the app context must report the key none.
        assertEquals("none", new AppBillingConfiguration(BaseApplication.appContext).getPublicKey());
        assertSame(RuntimeEnvironment.getApplication(), ReporterInitializer.context);
        // Start-up must have sent at least one entry to the crash reporter.
        assertFalse(CrashReporter.logged.isEmpty());
        // The image callback for the native filter library is installed at start-up.
        assertTrue(CGENativeLibrary.getLoadImageCallback() instanceof CgeImageCallback);
        // A file the assets lack reads as empty text and no image.
        assertEquals("", CGENativeLibrary.loadText("no/such.fsh"));
        assertNull(CGENativeLibrary.loadImage("no/such.png"));
    }

    @Test
    public void splashBindsItsViewsLoadsBillingThenOpensHome() {
        // Set to true first so the last assertion proves the splash overwrites the stored purchase
        // state rather than finding it unset.
        LicenseChecker.setPurchased(RuntimeEnvironment.getApplication(), true);  // stale, from an earlier run
        splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        assertNotNull(splash.logoimageview);
        assertEquals("Retro filters for your photos", splash.splashtextview.getText().toString());
        assertSame(splash, BaseActivity.currentActivity);

        // After 300 ms billing is set up but no screen has been started yet; after 700 ms more,
        // 1000 ms in all, MainActivity has been started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(splash.checkout2);
        assertNotNull(splash.inventory);
        // A null next-started activity means navigation is still pending.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No billing service answers here: the inventory finds no purchase and the app is unpaid.
        assertFalse(LicenseChecker.isPurchased(splash));
    }

    @Test
    public void homeShowsTheAppNameAndVideoPlayStaysEmpty() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of the content frame is the home layout; its first child holds the
        // title.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("VHS Camera", ((TextView) root.getChildAt(0)).getText().toString());

        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        // The video screen sets no content, so the content frame has no children.
        assertEquals(0, ((ViewGroup) video.findViewById(android.R.id.content)).getChildCount());
    }
}
