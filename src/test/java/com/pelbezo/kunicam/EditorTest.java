/*
 * Robolectric tests that use the photo editor as a user would, tapping tabs, picking list items,
 * dragging sliders, holding compare and saving, then reading the filter string the GL view holds.
 * Each gesture helper ends with a fixed idle of the main looper, since the editor applies a pick
 * after a delay rather than at once. Several tests depend on the exact positions of items in the
 * preset lists, and SharedPhotoHolder is static, so the photo a test puts there is cleared after
 * each test.
 */
package com.pelbezo.kunicam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.wysaid.view.ImageGLSurfaceView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.time.Duration;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;
import galdevio.camera.com.commonlib.TwoLineSeekBar;
import galdevio.camera.com.commonlib.view.TypeBtnRecylerView;
import unnamed.FilterPresets;
import unnamed.LicenseChecker;
import unnamed.MaskFilterItem;
import unnamed.SharedPhotoHolder;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Set by start and read by every helper, so start must run before any tap, choose or config
     * call.
     */
    private ImageHandleActivity editor;

    @After
    public void clearPhoto() {
        // The holder is static, so a bitmap left here would be the photo of the editor the next
        // test opens.
        SharedPhotoHolder.sourceBitmap = null;
    }

    private ImageHandleActivity start() {
        editor = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        // The 500 ms idle lets the editor's posted start-up work run before the test acts.
        idle(500);
        return editor;
    }

    private static void idle(long ms) {
        // Runs every main-looper task due within ms, advancing Robolectric's clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String config() {
        // Empty until a picked filter has been applied, which comes a moment after the pick.
        return ((ImageGLSurfaceView) editor.findViewById(R.id.imageFilterGlView)).getFilterConfig();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        // Each tap is followed by 500 ms so any work the click posts has run.
        idle(500);
    }

    /** Taps the item of a list at a position, scrolling it into sight first. */
    private void choose(RecyclerView list, int position) {
        // RecyclerView makes holders only for rows in sight, so without the scroll and a short
        // idle for layout a far position such as 40 would have no holder and the click would fail.
        list.scrollToPosition(position);
        idle(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void choose(int listId, int position) {
        choose((RecyclerView) editor.findViewById(listId), position);
    }

    /** Drags a slider to x, from 0 (its left end) to 1 (its right end). */
    private static void slide(TwoLineSeekBar bar, float x) {
        // x is a fraction of the width: x = 0.5 on a 200 px bar touches at 100 px, x = 1 at its
        // right edge.
        float px = x * bar.getWidth();
        // Down, move and up at one point make a complete gesture, so the bar takes the value at px
        // and ends the drag there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, px, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, 1, 0));
    }

    private String shownText() {
        TextView text = editor.findViewById(R.id.showProgressTextView);
        // Null when the label is hidden, so a test can tell an empty shown label from none.
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    private boolean shown(int id) {
        // INVISIBLE and GONE both count as not shown.
        return editor.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void lookupFilterShowsItsNameThenReachesTheGlViewAndItsSliderSetsItsStrength() {
        start();
        tap(R.id.filterbutton);
        choose(R.id.lookupfilterlistview, 2);
        assertEquals("Fuji 1", shownText());
        // The name appears at once, but the GL view still holds an empty config; 300 ms later the
        // lookup arrives at full strength, 1.00.
        assertEquals("", config());
        idle(300);
        assertEquals("@adjust lut lookup/lookup_fuji_1.jpg 1.00", config());

        // Tapping the chosen filter again shows its slider.
        choose(R.id.lookupfilterlistview, 2);
        idle(300);
        TwoLineSeekBar slider = editor.findViewById(R.id.lookupfilterSeekBar);
        assertTrue(shown(R.id.lookupfilterSeekBar));
        slide(slider, 0f);
        // The left end sets strength 0.00, written both in the config and in the label that now
        // shows the value.
        assertEquals("@adjust lut lookup/lookup_fuji_1.jpg 0.00", config());
        assertEquals("0.00", shownText());
    }

    @Test
    public void glitchAnd3DZeroEachOtherAndLeaksColoursAndGrainReachTheConfigWithTheirTypes() {
        ImageGLSurfaceView gl = start().findViewById(R.id.imageFilterGlView);
        // The glitch tab is open at the start: 0 ORI, 1 header, 2..13 the 3D effects, 14 header, 15 a VHS shader.
        assertTrue(shown(R.id.glitchlistview));
        choose(R.id.glitchlistview, 15);
        idle(300);
        // The shader's names are matched loosely; only the entry's form and its strength of 1.00
        // are fixed.
        assertTrue(config(), config().matches("@shadertoy glitch\\S+ glitch\\S+ 1\\.00"));
        // Choosing the shader also sets the view's shader time to 0.05.
        assertEquals(0.05f, gl.getFilterGlobalTime(), 1e-6);
        // Position 4 is the third 3D effect: the shader drops to 0.00, the effect enters as
        // @threed 2 at 0.50, and the first intensity becomes 0.
        choose(R.id.glitchlistview, 4);
        idle(300);
        assertTrue(config(), config().endsWith(" 0.00 @threed 2 0.50"));
        assertEquals(0f, gl.intensities.get(0), 0f);
        // Position 16 sets the entry before the 3D effect back to 1.00 and the effect to 0.00, so
        // a shader and a 3D effect exclude each other.
        choose(R.id.glitchlistview, 16);
        idle(300);
        assertTrue(config(), config().endsWith(" 1.00 @threed 2 0.00"));

        tap(R.id.lightleakbutton);
        TypeBtnRecylerView leaks = editor.findViewById(R.id.lightleaklistcontainer);
        // Leaks start in SCREEN mode, written sr; one tap on the type button switches to LIGHTEN,
        // written lt, and the config follows with no idle.
        assertEquals("SCREEN", leaks.typeButton.getText().toString());
        choose(leaks.recyclerView, 3);
        idle(300);
        // The leak enters at 100.00 at the front of the config, ahead of the shader.
        assertTrue(config(), config().startsWith("@blend sr lightleak/leak_3.jpg 100.00 @shadertoy"));
        leaks.typeButton.performClick();
        assertEquals("LIGHTEN", leaks.typeButton.getText().toString());
        assertTrue(config(), config().startsWith("@blend lt lightleak/leak_3.jpg 100.00 @shadertoy"));

        tap(R.id.palettebutton);
        TypeBtnRecylerView colours = editor.findViewById(R.id.colorlistcontainer);
        choose(colours.recyclerView, 2);
        idle(300);
        // A colour goes before even the leak, as four numbers and a 100.00 strength, in a mode
        // written ol; one tap makes it MULTIPLY, written mp.
        assertTrue(config(), config().startsWith("@pixblend ol 0.99 0.84 0.81 1 100.00 @blend lt"));
        colours.typeButton.performClick();
        assertEquals("MULTIPLY", colours.typeButton.getText().toString());
        assertTrue(config(), config().startsWith("@pixblend mp 0.99 0.84 0.81 1 100.00"));
        // The first swatch turns the colour off.
        choose(colours.recyclerView, 0);
        idle(300);
        // The config starts with the leak again, so swatch 0 removes the colour entry rather than
        // zeroing it.
        assertTrue(config(), config().startsWith("@blend lt"));

        tap(R.id.grainbutton);
        choose(R.id.grainlistview, 1);
        idle(300);
        // Grain from the list enters as a screen blend at 60.00, just before the shader.
        assertTrue(config(), config().contains(" @blend sr dust/dust_1.jpg 60.00 @shadertoy"));

        // A mask handed in as a list does starts at half strength.
        MaskFilterItem mask = new MaskFilterItem();
        mask.title = "Mask";
        mask.value = "dust/dust_2.jpg";
        // Calls the editor's filter listener directly with a hand-made MaskFilterItem, bypassing
        // the grain list.
        editor.onFilterInfoChanged(mask, 0);
        idle(300);
        // It lands at 50.00, not the 60.00 a list pick gets.
        assertTrue(config(), config().contains(" dust/dust_2.jpg 50.00 @shadertoy"));
    }

    @Test
    public void eachTabShowsItsListAloneAndASecondTapHidesIt() {
        start();
        // tabs[i] and lists[i] must stay paired: after tab i only list i may be shown, as the
        // label i/j reports on failure.
        int[] tabs = {R.id.filterbutton, R.id.glitchbutton, R.id.lightleakbutton, R.id.palettebutton, R.id.grainbutton,
                R.id.vignettebutton, R.id.editbarbutton};
        int[] lists = {R.id.lookupfilterlistview, R.id.glitchlistview, R.id.lightleaklistcontainer, R.id.colorlistcontainer,
                R.id.grainlistview, R.id.vignetteContainer, R.id.adjusttypelistview};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            for (int j = 0; j < lists.length; j++) {
                assertEquals(i + "/" + j, i == j, shown(lists[j]));
            }
        }
        // The edit-bar tab is still open from the loop's last step, so this second tap closes it
        // and leaves every list hidden.
        tap(R.id.editbarbutton);
        for (int list : lists) {
            assertFalse(shown(list));
        }
    }

    /** Opens an adjust tool from the edit bar and moves the first slider of its panel to the right end. */
    private void adjust(int position, String title, int panelId) {
        // Position selects the tool in the edit bar; its title and panel are checked before the
        // slider moves, and the complete button confirms it.
        choose(R.id.adjusttypelistview, position);
        idle(500);
        assertEquals(title, ((TextView) editor.findViewById(R.id.filtertypetextview)).getText().toString());
        View panel = editor.findViewById(panelId);
        assertTrue(title, panel.isShown());
        slide(firstSlider(panel), 1f);
        tap(R.id.filterconpletebutton);
    }

    private static TwoLineSeekBar firstSlider(View view) {
        // Depth-first search for the first TwoLineSeekBar that is shown; isShown needs every
        // ancestor visible, so sliders in hidden sub-panels are skipped.
        if (view instanceof TwoLineSeekBar && view.isShown()) return (TwoLineSeekBar) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TwoLineSeekBar bar = firstSlider(((android.view.ViewGroup) view).getChildAt(i));
                if (bar != null) return bar;
            }
        }
        // Null when the panel shows no slider; slide would then fail on getWidth.
        return null;
    }

    @Test
    public void adjustToolsOpenTheirPanelAndItsSlidersReachTheConfig() {
        start();
        tap(R.id.editbarbutton);
        adjust(0, "Contrast", R.id.normalAdjustView);
        // Contrast at the right end is 2.00; each later tool adds its own entry after it.
        assertEquals("@adjust contrast 2.00", config());
        adjust(7, "Shadow Highlight", R.id.shadowhighlightAdjustView);
        assertTrue(config(), config().endsWith(" @adjust shadowhighlight 100.00 0.00"));
        adjust(8, "Color Balance", R.id.colorbalanceAdjustView);
        assertTrue(config(), config().endsWith(" @adjust colorbalance 1.00 0.00 0.00"));
        adjust(10, "Color Multiply", R.id.colormulAdjustView);
        assertTrue(config(), config().contains(" @colormul flt 2.00 1.00 1.00"));
        adjust(11, "White Balance", R.id.whitebalanceAdjustView);
        // Entries follow a fixed order, not the order of use: white balance, set last, sits
        // second, after contrast and before shadow highlight.
        assertTrue(config(), config().startsWith("@adjust contrast 2.00 @adjust whitebalance 1.00 1.00 @adjust shadowhighlight"));
        // Opening a panel again shows what is set.
        choose(R.id.adjusttypelistview, 0);
        idle(500);
        // The main slider reads 2 again, the contrast set earlier.
        assertEquals(2f, ((TwoLineSeekBar) editor.findViewById(R.id.filterSeekBar)).getValue(), 0f);
    }

    @Test
    public void holdingCompareOrThePhotoShowsTheOriginalUntilReleased() {
        // A 40 x 30 bitmap placed before start becomes the editor's photo.
        SharedPhotoHolder.sourceBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        start();
        ImageView origin = editor.findViewById(R.id.originImageView);
        // The same object, not a copy, backs both the origin view and the GL view.
        assertSame(SharedPhotoHolder.sourceBitmap, ((BitmapDrawable) origin.getDrawable()).getBitmap());
        assertSame(SharedPhotoHolder.sourceBitmap, ((ImageGLSurfaceView) editor.findViewById(R.id.imageFilterGlView)).getImageBitmap());
        // The compare button and the photo both work as hold-to-compare: the origin view goes from
        // alpha 0 to 1 on down and back to 0 on up.
        for (int id : new int[]{R.id.compareButton, R.id.originImageView}) {
            View view = editor.findViewById(id);
            assertEquals(0f, origin.getAlpha(), 0f);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
            assertEquals(1f, origin.getAlpha(), 0f);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 2, 0));
            assertEquals(0f, origin.getAlpha(), 0f);
        }
    }

    @Test
    public void homeEditsAPictureTheUserPicks() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.editphotobutton).performClick();
        // Edit photo starts a content picker for images and waits for its result.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A 60 x 20 PNG is built in memory and served at the picked URI, so the home screen
        // decodes real bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos/1");
        // The supplier makes a fresh stream for each open, so the picture can be read more than
        // once.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageHandleActivity.class.getName(), open.getComponent().getClassName());
        // Width 60 in the holder shows the picked picture reached the editor.
        assertEquals(60, SharedPhotoHolder.sourceBitmap.getWidth());
    }

    /** Saves, checks the share screen opens with a picture of that width, and returns its folder's last two names. */
    private String save(int width) {
        tap(R.id.savebutton);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved file as a file URI string in the extra
        // PhotoShareActivity_ToShareImageUri.
        File saved = new File(URI.create(share.getStringExtra("PhotoShareActivity_ToShareImageUri")));
        assertEquals(width, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // For a file in a DCIM folder's photocam folder this returns DCIM/photocam.
        return saved.getParentFile().getParentFile().getName() + "/" + saved.getParentFile().getName();
    }

    @Test
    public void saveStoresThePictureUnderPhotocamAndSharesItAndCloseOrBackLeave() {
        SharedPhotoHolder.sourceBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        start();
        // External storage is mounted by hand, since the save folder depends on its state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("DCIM/photocam", save(40));
        // Without external storage the picture goes to the app's own folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // replaceAll keeps only the text after the last slash, so just the folder name app_swwwcam
        // is compared.
        assertEquals("app_swwwcam", save(40).replaceAll(".*/", ""));

        // Close and Back must each finish the editor; Back is tried on a second editor since the
        // first is already finishing.
        tap(R.id.backcapturebutton2);
        assertTrue(editor.isFinishing());
        start().onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void lockedItemsShowTheUnlockPanelInsteadOfSaveAndLockedToolsAskForAVideo() {
        start();
        AppPurchaseView unlockPanel = editor.findViewById(R.id.apppurchaseview);
        // Glitch position 5 is locked: picking it shows the unlock panel named Glitch, with Glitch
        // in its watch-ad text, and hides save.
        choose(R.id.glitchlistview, 5);
        idle(500);
        assertTrue(shown(R.id.apppurchaseview));
        assertEquals("Glitch", unlockPanel.filterName);
        assertTrue(unlockPanel.watchAdDetail.getText().toString().contains("Glitch"));
        assertFalse(shown(R.id.savebutton));
        // Position 2 is free; picking it hides the panel and brings save back.
        choose(R.id.glitchlistview, 2);
        idle(500);
        assertFalse(shown(R.id.apppurchaseview));
        assertTrue(shown(R.id.savebutton));

        tap(R.id.editbarbutton);
        // Adjust tool 5 is locked: an alert titled Adjust tool appears and its HSL panel stays
        // hidden.
        choose(R.id.adjusttypelistview, 5);
        idle(500);
        assertEquals("Adjust tool", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(editor.findViewById(R.id.hslAdjustView).isShown());
    }

    @Test
    public void aLockedColourShowsTheUnlockPanelAndAnUnlockedOneSave() {
        // The static colour-blend list is emptied so the editor starts from a list built anew
        // rather than one left by an earlier test.
        FilterPresets.FilterStore.instance.getColorBlendFilters().clear();
        start();
        tap(R.id.palettebutton);
        RecyclerView colours = ((TypeBtnRecylerView) editor.findViewById(R.id.colorlistcontainer)).recyclerView;
        // Position 40 holds Color 40, which is locked.
        choose(colours, 40);
        idle(500);
        assertTrue(shown(R.id.apppurchaseview));
        assertEquals("Color 40", ((AppPurchaseView) editor.findViewById(R.id.apppurchaseview)).filterName);
        assertFalse(shown(R.id.savebutton));
        // Unlocking Color 41 by name makes the swatch at position 41 free: the panel stays hidden
        // and save stays shown.
        LicenseChecker.unlockFilter(editor, "Color 41");
        choose(colours, 41);
        idle(500);
        assertFalse(shown(R.id.apppurchaseview));
        assertTrue(shown(R.id.savebutton));
    }
}
