/*
 * Robolectric tests for the photo share screen. Each test opens it through the editor's own start
 * call on a freshly written PNG. Timed reveals and ad loads run only when idle moves the main
 * looper's clock forward. The tests check the extras and stored preference, the blurred preview
 * and reveal order, the intent each share button fires, the back, cancel and home exits, and how
 * the paid state changes the pro and ad controls. Static state in AdManager,
 * InterstitialAdManager, LicenseChecker and SharedPhotoHolder is set by each test before it relies
 * on it.
 */
package com.pelbezo.kunicam.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdManager;
import vhs.nice.beauty.camera.R;
import unnamed.InterstitialAdManager;
import unnamed.LicenseChecker;
import unnamed.SharedPhotoHolder;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareActivityTest {
    /**
     * Each test gets a new directory that is removed afterwards. The photo's name has a space, so
     * the URI check can see it encoded as %20.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Used for shared preferences, the package manager and the record of started services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the share screen as the editor's Save does, for a photo white on its left half. */
    private PhotoShareActivity open() throws IOException {
        // TYPE_INT_RGB pixels start at zero, which is black. The loop paints columns 0 to 99
        // white, so there is one vertical edge at x = 100. The blur checks depend on this edge.
        BufferedImage image = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 150; y++) {
                image.setRGB(x, y, 0xffffff);
            }
        }
        File photo = new File(folder.getRoot(), "my photo.png");
        ImageIO.write(image, "png", photo);
        // A real editor activity calls start(), so the intent is built the way the app builds it.
        // The test then takes that intent from the editor's shadow and launches the share screen
        // with it.
        Activity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        PhotoShareActivity.start(editor, photo);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();
    }

    /**
     * Runs every main-looper task that falls due within the given span. Calls add up, so
     * idle(1100) followed by idle(1200) ends 2.3 s after setup.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void openingBlursThePhotoThenBringsInTheShareRow() throws IOException {
        PhotoShareActivity share = open();
        // The extra holds a file URI string. The same string is also stored in preferences. The
        // shareUri the buttons send uses the app's provider authority instead.
        String uri = share.getIntent().getStringExtra("PhotoShareActivity_ToShareImageUri");
        assertTrue(uri, uri.startsWith("file:///") && uri.endsWith("/my%20photo.png"));
        assertEquals(uri, app.getSharedPreferences("savephotoImageString", 0).getString("imageString", null));
        assertEquals("vhs.nice.beauty.camera.provider", share.shareUri.getAuthority());
        assertEquals(View.VISIBLE, share.shareButtons.getVisibility());
        assertEquals(View.GONE, share.tipsLayout.getVisibility());
        // Blurred over 30 px: the white half runs into the black one across the middle.
        Bitmap preview = ((BitmapDrawable) share.sharePreviewStart.getDrawable()).getBitmap();
        assertEquals(Color.WHITE, preview.getPixel(0, 75));
        // The expected value is a box average over 61 pixels (30 each side). At x = 100 the window
        // covers x 70..130: 30 white pixels and 31 black. Integer maths gives 30 * 255 / 61 = 125.
        assertEquals(30 * 255 / 61, Color.red(preview.getPixel(100, 75)));
        assertEquals(Color.BLACK, preview.getPixel(199, 75));
        // The preview starts fully transparent and fades in only during the reveal.
        assertEquals(0f, share.sharePreviewStart.getAlpha(), 0f);

        // At 1.1 s the cover and OK icon are up. By 2.3 s both are gone and the reveal has
        // finished.
        idle(1100);
        assertEquals(View.VISIBLE, share.coverView.getVisibility());
        assertEquals(View.VISIBLE, share.okIcon.getVisibility());
        idle(1200);
        assertEquals(View.GONE, share.coverView.getVisibility());
        assertEquals(View.GONE, share.okIcon.getVisibility());
        // The preview has moved onto its frame and the share row has faded in.
        assertEquals(1f, share.sharePreviewStart.getAlpha(), 0f);
        // Once it has moved, the preview's scale equals the frame width divided by its own width,
        // so it fills the frame.
        assertEquals((float) share.previewView.getWidth() / share.sharePreviewStart.getWidth(),
                share.sharePreviewStart.getScaleX(), 0.001f);
        assertEquals(1f, share.shareScrollView.getAlpha(), 0f);

        // Nothing was written behind this content URI, so the screen cannot read the photo and
        // finishes itself during setup.
        Intent unreadable = new Intent(app, PhotoShareActivity.class)
                .putExtra("PhotoShareActivity_ToShareImageUri", "content://media/external/images/1");
        assertTrue(Robolectric.buildActivity(PhotoShareActivity.class, unreadable).setup().get().isFinishing());
    }

    @Test
    public void eachTargetGetsThePhotoAndTheDialogCloses() throws IOException {
        PhotoShareActivity share = open();
        ShadowActivity shadow = shadowOf(share);
        // A direct target: ACTION_SEND with a fixed package, a JPEG type and shareUri as the
        // stream. The progress dialog is dismissed once the intent is sent.
        share.findViewById(R.id.shareImage3).performClick();
        Intent facebook = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("image/jpeg", facebook.getType());
        assertEquals(share.shareUri, facebook.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        share.findViewById(R.id.shareImage6).performClick();
        assertEquals("com.whatsapp", shadow.getNextStartedActivity().getPackage());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // This target checks that its package is installed before it starts anything. With no
        // package it only shows a toast. After installPackage on the shadow package manager, the
        // same click launches it.
        share.findViewById(R.id.shareImage4).performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        share.findViewById(R.id.shareImage4).performClick();
        assertEquals("com.instagram.android", shadow.getNextStartedActivity().getPackage());

        // The general button wraps the same ACTION_SEND in a chooser and adds a subject line.
        share.findViewById(R.id.shareImage1).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent more = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, more.getAction());
        assertEquals("image/jpeg", more.getType());
        assertEquals(share.shareUri, more.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("VHS Camera", more.getStringExtra(Intent.EXTRA_SUBJECT));

        // Twitter is not installed: nothing opens and the dialog still closes.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. The screen absorbs it, still closes its dialog and clears
        // progressDialog.
        share.findViewById(R.id.shareImage5).performClick();
        assertNull(shadow.getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(share.progressDialog);
    }

    @Test
    public void backClosesTheScreenAfterAnOpenGiftAdAndHomeReleasesThePhoto() throws IOException {
        PhotoShareActivity share = open();
        // The helper's fields are set directly to stand for an ad that is on screen.
        share.giftAdHelper.showing = true;
        share.giftAdHelper.container.setVisibility(View.VISIBLE);
        // The first back press only hides the open ad. The second one finishes the screen without
        // starting anything.
        share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(share.isFinishing());
        assertFalse(share.giftAdHelper.isAdShowing());
        share.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(share.isFinishing());
        assertNull(shadowOf(share).getNextStartedActivity());

        PhotoShareActivity again = open();
        again.cancelButton.performClick();
        assertTrue(again.isFinishing());

        PhotoShareActivity last = open();
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A bitmap is placed in the static holder so the test can see the home button release it.
        SharedPhotoHolder.sourceBitmap = photo;
        last.homeButton.performClick();
        Intent home = shadowOf(last).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly, so no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertNull(SharedPhotoHolder.sourceBitmap);
        assertTrue(photo.isRecycled());
        assertTrue(last.isFinishing());
    }

    @Test
    public void proAndAdShowOnlyForAnUnpaidUserAndOpenThePurchaseAndAnAd() throws IOException {
        // Clearing the instance makes getInstance build a new interstitial manager. The two calls
        // after it set up ad state before the screen opens.
        InterstitialAdManager.instance = null;
        AdManager.instance.refresh(0L);
        InterstitialAd.FILL.deliverNext("test ad");
        PhotoShareActivity share = open();
        // 2.5 s covers the reveal and the ad load, so the pro and ad controls have taken their
        // final state.
        idle(2500);
        assertEquals(View.VISIBLE, share.proButton.getVisibility());
        assertEquals(View.VISIBLE, share.adButton.getVisibility());
        assertEquals(View.VISIBLE, share.adContainer.getVisibility());
        // After the pro clicks, the next service the app asked for is a bind to the billing
        // action.
        share.proButton.performClick();
        share.proButton.performClick();
        idle(100);
        assertEquals("com.android.vending.billing.InAppBillingService.BIND",
                shadowOf(app).getNextStartedService().getAction());
        // A purchase result that billing did not sign is refused.
        share.onActivityResult(0xCAFE, Activity.RESULT_OK, new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"alllock\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "forged"));
        // Even after the posted work runs, the unsigned result has left the app unlicensed.
        idle(1000);
        assertFalse(LicenseChecker.isLicensed(app));
        assertTrue(InterstitialAdManager.getInstance().isAdLoaded());
        // Showing the ad uses up the loaded interstitial and records a nonzero last show time.
        share.adButton.performClick();
        assertFalse(InterstitialAdManager.getInstance().isAdLoaded());
        assertTrue(AdManager.instance.lastShowTime > 0);

        // Once marked as purchased, a newly opened screen hides the pro button, the ad button and
        // the ad container.
        LicenseChecker.setPurchased(app, true);
        PhotoShareActivity paid = open();
        idle(2500);
        assertEquals(View.GONE, paid.proButton.getVisibility());
        assertEquals(View.GONE, paid.adButton.getVisibility());
        assertEquals(View.GONE, paid.adContainer.getVisibility());
    }
}
