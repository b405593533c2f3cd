/*
 * Opens the camera screen from the home screen's camera button and checks three things. It checks
 * how the filter lists build the preview's filter string. It checks how a timed capture hands the
 * bitmap and filter state to the editor through SharedPhotoHolder's static fields. It checks what
 * a capture returns when no picture is set. The PICTURE_SETTING system property names a file that
 * the preview returns as its capture. idle advances the main looper in fake time, which drives
 * both the countdown and the list layouts.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.wysaid.view.CameraRecordGLSurfaceView;
import org.wysaid.view.ImageGLSurfaceView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;
import unnamed.LicenseChecker;
import unnamed.SharedPhotoHolder;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Each test gets a fresh folder for its picture file, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        // System properties live for the whole JVM, so without this the next test would capture
        // the previous test's file.
        System.clearProperty(CameraRecordGLSurfaceView.PICTURE_SETTING);
    }

    private static ImageCameraActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.camerabutton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checking the component first makes a wrong click target fail here rather than later as a
        // null or a cast error.
        assertEquals(ImageCameraActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImageCameraActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void clickItem(RecyclerView list, int position) {
        // RecyclerView only makes holders for rows it has laid out; scrolling and idling first
        // gives a holder even for far positions such as 30 instead of null.
        list.scrollToPosition(position);
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void typeButtonsSwitchTheirTypeAndTheTabSwapsTheLists() {
        ImageCameraActivity camera = openFromHome();
        CameraRecordGLSurfaceView preview = camera.findViewById(R.id.cameraView);
        TypeBtnRecylerView leaks = camera.findViewById(R.id.lightleaklistcontainer);
        TypeBtnRecylerView colors = camera.findViewById(R.id.colorlistcontainer);
        RecyclerView grain = camera.findViewById(R.id.grainlistview);

        // The light-leak tab shows its list in the grain list's place.
        camera.findViewById(R.id.lightleakbutton).performClick();
        // idle(0) runs the posted layout work, so heights and translation are final before they
        // are read.
        idle(0);
        assertEquals(View.VISIBLE, leaks.getVisibility());
        // The grain list is moved down by its own height; the positive-height check stops this
        // from passing as 0 equals 0.
        assertEquals(grain.getHeight(), grain.getTranslationY(), 0f);
        assertTrue(grain.getHeight() > 0);

        clickItem(leaks.recyclerView, 1);
        // The light-leak entry reads "@blend", a mode code, the asset path and the intensity to
        // two decimals; one tap of the type button turns sr into lt and the label into LIGHTEN.
        assertEquals("@blend sr lightleak/leak_1.jpg 100.00", preview.getFilterConfig());
        leaks.typeButton.performClick();
        assertEquals("LIGHTEN", leaks.typeButton.getText().toString());
        assertEquals("@blend lt lightleak/leak_1.jpg 100.00", preview.getFilterConfig());
        // A locked leak stays out of the preview while the app is not bought.
        clickItem(leaks.recyclerView, 30);
        // The unchanged string shows that the click on locked item 30 was ignored.
        assertEquals("@blend lt lightleak/leak_1.jpg 100.00", preview.getFilterConfig());
        // A rewarded video unlocks the light leaks for a day: the locked leak comes in.
        LicenseChecker.unlockFilter(camera, "Light-Leak");
        clickItem(leaks.recyclerView, 31);
        assertEquals("@blend lt lightleak/leak_31.jpg 100.00", preview.getFilterConfig());

        // The colour list starts on OVERLAY; after one tap it is MULTIPLY, and its "@pixblend mp"
        // part comes before the light-leak part in the combined string.
        assertEquals("OVERLAY", colors.typeButton.getText().toString());
        clickItem(colors.recyclerView, 1);
        colors.typeButton.performClick();
        assertEquals("MULTIPLY", colors.typeButton.getText().toString());
        assertEquals("@pixblend mp 0.00 0.00 0.00 1 100.00 @blend lt lightleak/leak_31.jpg 100.00",
                preview.getFilterConfig());

        // Tapping the tab again hides the light leaks and puts the grain list back.
        camera.findViewById(R.id.lightleakbutton).performClick();
        // Visibility changes at once, while the grain list's translation back to 0 only holds
        // after idling.
        assertEquals(View.GONE, leaks.getVisibility());
        idle(0);
        assertEquals(0f, grain.getTranslationY(), 0f);
        clickItem(grain, 1);
        // endsWith is used because other parts may still lead the string; the grain entry at
        // position 1 adds dust_1 at 60.00.
        assertTrue(preview.getFilterConfig().endsWith("@blend sr dust/dust_1.jpg 60.00"));
    }

    @Test
    public void timedCaptureCountsDownThenHandsThePictureAndFiltersToTheEditor() throws Exception {
        File photo = folder.newFile("mine.png");
        // The 40x30 size has unequal sides, so a swapped width and height would fail below.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty(CameraRecordGLSurfaceView.PICTURE_SETTING, photo.getPath());
        ImageCameraActivity camera = openFromHome();
        TextView countdown = camera.findViewById(R.id.delayTimeContainer);
        // Clearing the holder makes the null check at "1" prove that the bitmap only arrives after
        // the countdown ends.
        SharedPhotoHolder.sourceBitmap = null;
        camera.findViewById(R.id.lightleakbutton).performClick();
        idle(0);
        TypeBtnRecylerView leaks = camera.findViewById(R.id.lightleaklistcontainer);
        // Leak 2 and both type buttons are set so the editor's restored state can be compared at
        // the end.
        clickItem(leaks.recyclerView, 2);
        leaks.typeButton.performClick();
        ((TypeBtnRecylerView) camera.findViewById(R.id.colorlistcontainer)).typeButton.performClick();

        camera.findViewById(R.id.capturebutton).performClick();
        idle(0);
        // The countdown shows 3 and drops by one per second of fake time; the picture is taken
        // only after the third second.
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("3", countdown.getText().toString());
        idle(1000);
        assertEquals("2", countdown.getText().toString());
        idle(1000);
        assertEquals("1", countdown.getText().toString());
        assertEquals(null, SharedPhotoHolder.sourceBitmap);
        idle(1000);

        // After three full seconds the countdown hides and the captured bitmap has the file's
        // 40x30 size.
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(40, SharedPhotoHolder.sourceBitmap.getWidth());
        assertEquals(30, SharedPhotoHolder.sourceBitmap.getHeight());
        // assertSame: the editor receives the camera's filter state object itself.
        assertSame(camera.getFilterState(), SharedPhotoHolder.filterConfig);
        Intent editor = shadowOf(camera).getNextStartedActivity();
        assertEquals(ImageHandleActivity.class.getName(), editor.getComponent().getClassName());
        ImageHandleActivity edit = Robolectric.buildActivity(ImageHandleActivity.class, editor).setup().get();
        // This lets the editor's posted loading of the bitmap and filter run before its GL view is
        // read.
        idle(500);
        ImageGLSurfaceView glView = edit.findViewById(R.id.imageFilterGlView);
        assertEquals(40, glView.getImageBitmap().getWidth());
        // No colour item was picked in this test, so only the leak part is in the string, yet both
        // type labels carry over below.
        assertEquals("@blend lt lightleak/leak_2.jpg 100.00", glView.getFilterConfig());
        assertEquals("LIGHTEN", ((TypeBtnRecylerView) edit.findViewById(R.id.lightleaklistcontainer)).typeButton.getText().toString());
        assertEquals("MULTIPLY", ((TypeBtnRecylerView) edit.findViewById(R.id.colorlistcontainer)).typeButton.getText().toString());
    }

    @Test
    public void withNoPictureSetTheCameraTakesAPlainFrameOfItsSize() {
        ImageCameraActivity camera = openFromHome();
        View preview = camera.findViewById(R.id.cameraView);
        // callCapturePhoto captures at once, without the capture button's countdown.
        ImageCameraActivity.callCapturePhoto(camera);
        Bitmap frame = SharedPhotoHolder.sourceBitmap;
        // A non-zero width rules out a match with a preview that was never laid out.
        assertNotEquals(0, preview.getWidth());
        assertEquals(preview.getWidth(), frame.getWidth());
        assertEquals(preview.getHeight(), frame.getHeight());
        // The grey fill is checked at the centre pixel only.
        assertEquals(Color.GRAY, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }
}
