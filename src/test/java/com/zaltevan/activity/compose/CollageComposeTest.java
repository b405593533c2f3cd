/*
 * Robolectric tests with native graphics for the single-photo collage screen. Each test opens the
 * screen on a generated PNG, drives it with clicks and synthesized multi-pointer touches, and
 * checks fields, filter config strings and rendered or saved pixels. The helpers write the photo,
 * open and idle the screen, build touch events, run drags and two-finger gestures, render a view
 * to a bitmap, and wait for a save. LicenseChecker unlocks and the FilterPresets store are static,
 * so the tests that use them set or clear them first.
 */
package com.zaltevan.activity.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;
import com.raed.drawingview.DrawingView;
import com.zaltevan.activity.commonview.CollageBgItemView;
import com.zaltevan.activity.commonview.HandleBmpView;
import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;
import unnamed.BgDataManager;
import unnamed.FilterPresets;
import unnamed.LicenseChecker;
import vhs.nice.beauty.camera.R;

/**
 * NATIVE mode draws and reads real pixels, and every render and saved-file check depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageComposeTest {

    /** A 200x100 photo: red on the left half, blue on the right, a green top-left corner. */
    static Uri photo(String name) throws Exception {
        // The 20x20 corner is tested first, so it stays green inside the red half. Columns 0 to 99
        // are otherwise red and 100 to 199 blue. Flip and rotation checks use the corner to find
        // which way the photo now faces.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                b.setPixel(x, y, x < 20 && y < 20 ? Color.GREEN : x < 100 ? Color.RED : Color.BLUE);
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect and the colours decode back
            // exactly.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /**
     * The photo goes in the intent's data. Idling afterwards lets posted layout and loading finish
     * before the test reads sizes.
     */
    static CollageComposeSingleActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageComposeSingleActivity.class)
                .setData(photo("photo.png"));
        CollageComposeSingleActivity a = Robolectric.buildActivity(CollageComposeSingleActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch event with one pointer per x, y pair. */
    static MotionEvent touch(int action, float... xy) {
        // The arguments are read as x, y pairs. An odd trailing value is dropped by the division.
        // Pointer ids run 0..n-1 in argument order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time equals event time. Meta state, button state, device, edge flags, source and
        // flags are all zero, with precision 1.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Drags one finger on the view from x1, y1 to x2, y2. */
    static void drag(View v, float x1, float y1, float x2, float y2) {
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x1, y1));
        // Four evenly spaced moves end exactly on the target. For 100,200 to 140,230 the first
        // move lands at 110,207.5.
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4));
        }
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x2, y2));
    }

    /** Two fingers move from the first pair of points to the second. */
    static void twoFingers(View v, float[] from, float[] to) {
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from[0], from[1]));
        // The second pointer goes down with index 1 shifted into the action and both points given.
        // The first pointer is already down alone.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, from));
        for (int i = 1; i <= 4; i++) {
            float[] p = new float[4];
            for (int k = 0; k < 4; k++) p[k] = from[k] + (to[k] - from[k]) * i / 4;
            // The sleep spaces the moves in time, so the events carry distinct times.
            SystemClock.sleep(20);
            v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, p));
        }
        // The second pointer lifts first, then the first one, as a real two-finger release does.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, to));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, to[0], to[1]));
    }

    static Bitmap render(View v) {
        // The view must already be laid out. A zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void homeCollageButtonPicksAPhotoAndOpensTheCollageOnIt() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button button = home.findViewById(R.id.collagebutton);
        assertEquals("Collage", button.getText().toString());
        // The button starts a pick for any image. The picked file's URI, given back as the result,
        // makes the home screen open the collage on it. A width of 200 shows that the picked photo
        // is the one loaded.
        button.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri uri = photo("picked.png");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CollageComposeSingleActivity.class.getName(), open.getComponent().getClassName());
        CollageComposeSingleActivity collage = Robolectric.buildActivity(CollageComposeSingleActivity.class, open).setup().get();
        assertEquals(200, collage.bmpView.getSrcBitmap().getWidth());
    }

    @Test
    public void backgroundsAreChosenFromTwoListsAndLockedOnesStayLocked() throws Exception {
        CollageComposeSingleActivity a = open();
        a.findViewById(R.id.bgButton).performClick();
        assertEquals(View.VISIBLE, a.bgView.getVisibility());
        // The colour list holds 11 items and the image list 6.
        assertEquals(11, a.bgView.colorList.row.getChildCount());
        assertEquals(6, a.bgView.imageList.row.getChildCount());

        CollageBgItemView orange = (CollageBgItemView) a.bgView.colorList.row.getChildAt(4);
        orange.performClick();
        assertEquals(View.VISIBLE, orange.checkImageView.getVisibility());
        // Item 4 of the colour list sets the preview to a plain ColorDrawable of COLORS[4].
        assertEquals(BgDataManager.COLORS[4], ((ColorDrawable) a.previewView.getDrawable()).getColor());

        CollageBgItemView picture = (CollageBgItemView) a.bgView.imageList.row.getChildAt(0);
        picture.performClick();
        assertEquals(View.VISIBLE, picture.checkImageView.getVisibility());
        // Picking from the image list also clears the check in the colour list, so only one item
        // across both lists is ever marked.
        assertEquals(View.INVISIBLE, orange.checkImageView.getVisibility());
        assertEquals(0xFFE57373, ((BitmapDrawable) a.previewView.getDrawable()).getBitmap().getPixel(5, 5));

        // bg_5 is locked: its badge shows and a tap leaves the background as it was.
        CollageBgItemView locked = (CollageBgItemView) a.bgView.imageList.row.getChildAt(4);
        assertEquals(View.VISIBLE, locked.lockView.getVisibility());
        assertEquals(View.GONE, picture.lockView.getVisibility());
        locked.performClick();
        assertEquals("Locked", ShadowToast.getTextOfLatestToast());
        // A locked tap leaves the current item on the previously picked bg_1. After unlockFilter
        // with the same name, the tap switches to it and the badge hides.
        assertEquals("bg_1", CollageComposeSingleActivity.getCurrentItem(a).getName());
        LicenseChecker.unlockFilter(a, "bg_5");
        locked.performClick();
        assertEquals("bg_5", CollageComposeSingleActivity.getCurrentItem(a).getName());
        assertEquals(View.GONE, locked.lockView.getVisibility());

        a.findViewById(R.id.down_iv).performClick();
        assertEquals(View.GONE, a.bgView.getVisibility());
    }

    @Test
    public void photoIsFittedWithRoundedCornersAndMovedByGestures() throws Exception {
        CollageComposeSingleActivity a = open();
        HandleBmpView v = a.bmpView;
        int w = v.getWidth();
        // The photo is fitted to the view's width (fitScale = w / 200). Its drawn height is w / 2,
        // centred vertically. For w = 320, fitScale is 1.6 and the photo is 160 high, with its top
        // at (height - 160) / 2.
        float top = (v.getHeight() - w / 2f) / 2;
        assertEquals(w / 200f, v.fitScale, 0.001f);
        assertEquals(top, v.offset.y, 0.5f);
        Bitmap shown = render(v);
        int inset = 8 + 3;  // border 8dp, shadow 3dp at density 1
        // cy is the photo's vertical middle. Points a quarter and three quarters across fall in
        // the red and blue halves.
        int cy = Math.round(top + w / 4f);
        assertEquals(Color.RED, shown.getPixel(w / 4, cy));
        assertEquals(Color.BLUE, shown.getPixel(3 * w / 4, cy));
        // The green corner of the photo is cut round: only a trace of the shadow at the very corner.
        assertTrue(Color.alpha(shown.getPixel(inset, Math.round(top) + inset)) < 64);
        assertEquals(Color.GREEN, shown.getPixel(inset + 8, Math.round(top) + inset + 8));
        assertTrue(Color.alpha(shown.getPixel(inset - 2, cy)) > 0);  // shadow
        // Near the right edge, four pixels in, nothing is drawn.
        assertEquals(0, Color.alpha(shown.getPixel(w - 4, cy)));

        // The stored translation takes the finger's movement negated: a drag of +40, +30 gives
        // -40, -30. The drawn photo still follows the finger, so blue reaches the right edge 30 px
        // lower.
        drag(v, 100, 200, 140, 230);
        assertEquals(-40, v.translateX, 1);
        assertEquals(-30, v.translateY, 1);
        assertEquals(Color.BLUE, render(v).getPixel(w - 4, cy + 30));

        // The line between the fingers turns from horizontal to vertical, a quarter turn, which is
        // stored as -90.
        twoFingers(v, new float[]{100, 200, 220, 200}, new float[]{160, 140, 160, 260});
        assertEquals(-90, v.rotation, 2);
        // The finger spacing grows from 200 to 300, a 1.5 ratio, so the combined scale must
        // clearly pass 1.1.
        twoFingers(v, new float[]{60, 200, 260, 200}, new float[]{10, 200, 310, 200});
        assertTrue(v.scaleX * v.scaleY > 1.1f);
    }

    @Test
    public void filterPanelButtonsReachItsCallback() throws Exception {
        CollageComposeSingleActivity a = open();
        a.findViewById(R.id.filterButton).performClick();
        idle();
        MagFilterHandleContainerView panel = a.filterView;
        View slider = panel.opacitySlider;
        int[] buttons = {R.id.btn_rotate_photo, R.id.btn_horizon_flip, R.id.btn_vertical_flip,
                R.id.btn_choosephoto, R.id.btn_filter_ok};
        assertEquals(View.GONE, panel.findViewById(R.id.filterAllButton).getVisibility());

        // What reaches the callback, in order.
        List<String> heard = new ArrayList<>();
        // The proxy records each callback method name. When the second argument is a Boolean it is
        // added too, so flags passed with a call show up in the list.
        panel.setCallback((MagFilterHandleContainerView.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MagFilterHandleContainerView.Callback.class}, (p, m, args) -> {
                    heard.add(m.getName() + (args.length > 1 && args[1] instanceof Boolean ? " " + args[1] : ""));
                    return null;
                }));
        for (int id : buttons) panel.findViewById(id).performClick();
        panel.filterList.getChildAt(1).performClick();
        // Start and end are the same, so this is a tap in the middle of the slider.
        drag(slider, slider.getWidth() / 2f, 10, slider.getWidth() / 2f, 10);
        assertEquals(Arrays.asList("onRotate", "onFlip", "onVerticalFlip", "onChoosePhoto", "onConfirm", "onFilterSelected", "onOpacityChanged"), heard);

        // What the screen does with them.
        panel.setCallback(a);
        // With the screen as the callback, item 2 selects a lookup filter at full strength.
        panel.filterList.getChildAt(2).performClick();
        assertEquals("@adjust lut lookup/lookup_fuji_2.jpg 1.00", a.glView.getFilterConfig());
        drag(slider, slider.getWidth() / 4f, 10, slider.getWidth() / 4f, 10);
        // The config carries the slider's value to two decimals. A tap at a quarter of the width
        // gives about 0.25.
        assertEquals(String.format(Locale.US, "@adjust lut lookup/lookup_fuji_2.jpg %.2f", panel.opacitySlider.value),
                a.glView.getFilterConfig());
        assertEquals(0.25f, panel.opacitySlider.value, 0.05f);
        panel.findViewById(R.id.btn_rotate_photo).performClick();
        assertEquals(-90, a.bmpView.rotation, 0);
        panel.findViewById(R.id.btn_horizon_flip).performClick();
        // A horizontal flip moves the green corner from 5,5 to 195,5. A vertical flip then moves
        // it to 195,95 and leaves blue on the left.
        assertEquals(Color.GREEN, a.photo.getPixel(195, 5));
        panel.findViewById(R.id.btn_vertical_flip).performClick();
        assertEquals(Color.GREEN, a.photo.getPixel(195, 95));
        assertEquals(Color.BLUE, a.photo.getPixel(5, 50));
        assertSame(a.photo, a.glView.getImageBitmap());  // the flipped photo is what is rendered
        panel.findViewById(R.id.btn_choosephoto).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // The newly chosen photo arrives unflipped, so green is back at 5,5.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo("other.png")));
        assertEquals(Color.GREEN, a.photo.getPixel(5, 5));
        panel.findViewById(R.id.btn_filter_ok).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void adjustSlidersSetTheFilterAndTypeButtonsSwitchAndRelabel() throws Exception {
        CollageComposeSingleActivity a = open();
        a.findViewById(R.id.adjustButton).performClick();
        idle();
        a.findViewById(R.id.tabContrast).performClick();
        assertTrue(a.findViewById(R.id.tabContrast).isSelected());
        View bar = a.findViewById(R.id.filterSeekBar);
        // A touch at the bar's right end gives its top value, 2.00. The value label shows only
        // while the finger is down.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 5));
        assertEquals(View.VISIBLE, a.valueText.getVisibility());
        assertEquals("2.00", a.valueText.getText().toString());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bar.getWidth() - 1, 5));
        assertEquals(View.GONE, a.valueText.getVisibility());
        assertEquals("@adjust contrast 2.00", a.glView.getFilterConfig());

        TypeBtnRecylerView leaks = a.findViewById(R.id.leaklistcontianer);
        leaks.recyclerView.getChildAt(1).performClick();
        // A light leak is added after the adjust term as a blend. Its mode code follows the type
        // button: SCREEN writes sr and LIGHTEN writes lt.
        assertEquals("@adjust contrast 2.00 @blend sr lightleak/leak_1.jpg 100.00", a.glView.getFilterConfig());
        assertEquals("SCREEN", leaks.typeButton.getText().toString());
        leaks.typeButton.performClick();
        assertEquals("LIGHTEN", leaks.typeButton.getText().toString());
        assertTrue(a.glView.getFilterConfig().endsWith("@blend lt lightleak/leak_1.jpg 100.00"));
        View strength = a.adjustView.leakItemView.seekBar;
        // Dragging the strength bar to its left end brings the blend amount down to 0.00.
        drag(strength, strength.getWidth() - 1, 5, 0, 5);
        assertTrue(a.glView.getFilterConfig().endsWith("@blend lt lightleak/leak_1.jpg 0.00"));

        TypeBtnRecylerView lomo = a.findViewById(R.id.lomomaskcontianer);
        assertEquals("MULTIPLY", lomo.typeButton.getText().toString());
        lomo.typeButton.performClick();
        assertEquals("OVERLAY", lomo.typeButton.getText().toString());
        // The mask's type button cycles modes, and the group filter reports the same mode by its
        // display name.
        assertEquals("Overlay", a.groupFilter.getLomomaskTypeName());
    }

    /** Saves, waiting for the save thread and what it posts. */
    static void save(CollageComposeSingleActivity a) throws Exception {
        a.findViewById(R.id.saveButton).performClick();
        // Saving runs on another thread, so this polls in real time: up to 200 rounds of 25 ms (5
        // s). It stops once a toast or a saved file appears, idling each round so posted results
        // are delivered.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0 && a.savedFile == null; i++) {
            Thread.sleep(25);
            idle();
        }
        // One more pause and idle lets work posted after the file is set, such as starting the
        // share screen, also run.
        Thread.sleep(100);
        idle();
    }

    static boolean near(int color, int expected) {
        // Each channel may differ by up to 39, which absorbs scaling and blending at sampled
        // points.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void savedPictureHoldsBackgroundPhotoAndDrawingThenOpensShare() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CollageComposeSingleActivity a = open();
        a.findViewById(R.id.bgButton).performClick();
        // Item 1 of the colour list is black, which the saved picture's corner shows.
        a.bgView.colorList.row.getChildAt(1).performClick();  // black
        a.findViewById(R.id.bgButton).performClick();
        idle();
        View brush = a.findViewById(R.id.brushView);
        brush.performClick();  // the brush turns red, and so does its preview
        assertEquals(Color.RED, render(brush).getPixel(brush.getWidth() / 2, brush.getHeight() / 2));
        // Outside draw mode a drag moves the photo and leaves the drawing layer empty. The
        // translation is then reset to zero.
        drag(a.drawingView, 50, 20, 250, 20);  // not drawing yet: the photo moves
        assertEquals(0, Color.alpha(a.drawingView.getBitmap().getPixel(150, 20)));
        a.bmpView.translateX = a.bmpView.translateY = 0;
        a.findViewById(R.id.drawButton).performClick();
        drag(a.drawingView, 50, 20, 250, 20);
        assertEquals(Color.RED, a.drawingView.getBitmap().getPixel(150, 20));
        twoFingers(a.drawingView, new float[]{60, 200, 260, 200}, new float[]{10, 200, 310, 200});
        // In draw mode a pinch zooms the drawing layer and leaves the photo's translation alone.
        assertTrue(DrawingView.f(a.drawingView) > 1.1f);  // two fingers zoom the drawing
        assertEquals(0, a.bmpView.translateX, 0);

        save(a);
        assertTrue(a.savedFile.exists());
        Bitmap saved = BitmapFactory.decodeFile(a.savedFile.getPath());
        // The saved picture keeps the view's aspect ratio, so view coordinates times scale give
        // saved pixels. With scale 2, view point 150,20 on the red stroke reads saved pixel
        // 300,40.
        float scale = saved.getWidth() / (float) a.bmpView.getWidth();
        // Photo rows sit below offset.y, so 50 below it is where the photo's red and blue halves
        // are sampled.
        float cy = a.bmpView.offset.y + 50;
        assertEquals(Math.round(a.bmpView.getHeight() * scale), saved.getHeight());
        assertTrue(near(saved.getPixel(5, 5), Color.BLACK));
        assertTrue(near(saved.getPixel(Math.round(150 * scale), Math.round(20 * scale)), Color.RED));
        assertTrue(near(saved.getPixel(Math.round(80 * scale), Math.round(cy * scale)), Color.RED));
        assertTrue(near(saved.getPixel(Math.round(240 * scale), Math.round(cy * scale)), Color.BLUE));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        // After a successful save, the share screen is started with the saved file's URI as its
        // extra.
        assertEquals(Uri.fromFile(a.savedFile).toString(), share.getStringExtra("PhotoShareActivity_ToShareImageUri"));

        // A plain file where the photo folder should be: the save says so and opens nothing.
        File folder = a.savedFile.getParentFile();
        // A plain file now stands where the photo folder was, so the next save cannot write.
        assertTrue(a.savedFile.delete() && folder.delete() && folder.createNewFile());
        save(a);
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, a.savedFile);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    static View item(RecyclerView list, int position) {
        // Scrolling and then forcing measure and layout at the list's current size makes it bind
        // the holder for that position right away. Otherwise findViewHolderForAdapterPosition can
        // return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void lockedLookupsAndLightLeaksAreRefusedUntilUnlocked() throws Exception {
        // Both store lists are emptied before the screen opens. The last assertion checks that the
        // grouped preset list is unaffected.
        FilterPresets.FilterStore.instance.getLookupFilters().clear();
        FilterPresets.FilterStore.instance.getLightLeakFilters().clear();
        CollageComposeSingleActivity a = open();
        a.findViewById(R.id.filterButton).performClick();
        idle();
        item(a.filterView.filterList, 5).performClick();  // fuji_5
        assertEquals("Locked", ShadowToast.getTextOfLatestToast());
        // The locked tap leaves the filter config empty.
        assertEquals("", a.glView.getFilterConfig());
        // Once F5 is unlocked, tapping item 4 and then item 5 selects fuji_5.
        LicenseChecker.unlockFilter(a, "F5");
        item(a.filterView.filterList, 4).performClick();
        item(a.filterView.filterList, 5).performClick();
        assertEquals("@adjust lut lookup/lookup_fuji_5.jpg 1.00", a.glView.getFilterConfig());

        a.findViewById(R.id.adjustButton).performClick();
        idle();
        RecyclerView leaks = ((TypeBtnRecylerView) a.findViewById(R.id.leaklistcontianer)).recyclerView;
        item(leaks, 30).performClick();
        // The locked leak raises a second toast and is not added to the config. Unlocking the
        // group name opens the rest of the leaks.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.glView.getFilterConfig().contains("leak_30"));
        LicenseChecker.unlockFilter(a, "Light-Leak");
        item(leaks, 31).performClick();
        assertTrue(a.glView.getFilterConfig().endsWith("@blend sr lightleak/leak_31.jpg 100.00"));

        // The collage's list without headers left the editor's grouped list as it is.
        assertEquals("Fuji", FilterPresets.provider.getLookupPresetFilters().get(1).getDisplayName());
    }
}
