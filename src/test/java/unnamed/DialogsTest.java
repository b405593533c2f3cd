/*
 * Checks the app's dialog helpers inside an AppCompatActivity built fresh for each test: a prompt
 * built from DialogConfig.Builder, a button listener that opens the app's system settings, a
 * scroll listener that decides which dividers a MaterialDialog draws, and keyboard and theme
 * utilities. Each test shows a dialog, advances the main looper by 500 ms so showing, dismissing
 * and posted work complete, and then reads the dialog's views or Robolectric's shadows. Dividers
 * are observed by drawing the dialog's root layout onto a canvas that only records where
 * rectangles are drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new instance for each test method, so this initializer builds a new activity
     * for every test.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void builtPromptShowsItsTextsAndHandsOnTheInputAndTheButton() {
        List<String> events = new ArrayList<>();
        // The builder keeps its gravity and callback, so both prompts built from it report
        // "closed" through the same callback.
        DialogConfig.Builder builder = new DialogConfig.Builder(activity)
                .setGravity(Alignment.Bottom)
                .setCallback(d -> events.add("closed"));
        // The last argument decides the divider: true here shows it, while the second prompt
        // passes false and gets it GONE.
        PromptDialog dialog = builder.build("Rename", "Name this preset", "OK", "Cancel",
                (d, which) -> events.add("button " + which), (d, input) -> events.add("input " + input), true);
        dialog.show();
        idle();
        assertEquals("Rename", dialog.titleView.getText().toString());
        assertEquals("Name this preset", dialog.messageView.getText().toString());
        assertEquals("OK", dialog.confirmButton.getText().toString());
        assertEquals("Cancel", dialog.cancelButton.getText().toString());
        assertEquals(View.VISIBLE, dialog.dividerView.getVisibility());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);

        dialog.inputView.setText("Sunset");
        dialog.confirmButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // On confirm the input listener runs first with the typed text, then the button listener
        // with BUTTON_POSITIVE, then the close callback once the dialog is dismissed.
        assertEquals(Arrays.asList("input Sunset", "button " + DialogInterface.BUTTON_POSITIVE, "closed"), events);

        events.clear();
        // A null input listener is accepted; cancel then reports BUTTON_NEGATIVE followed by
        // "closed".
        PromptDialog second = builder.build("Delete", "Sure?", "Yes", "No", (d, which) -> events.add("button " + which), null, false);
        second.show();
        assertEquals(View.GONE, second.dividerView.getVisibility());
        second.cancelButton.performClick();
        idle();
        assertEquals(Arrays.asList("button " + DialogInterface.BUTTON_NEGATIVE, "closed"), events);
    }

    @Test
    public void settingsButtonClosesTheDialogAndOpensTheAppDetails() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("Settings", new SettingsDialogClickListener(activity)).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The listener dismisses the dialog and starts the app-details settings screen for this
        // package, with FLAG_ACTIVITY_NEW_TASK set.
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:vhs.nice.beauty.camera", next.getDataString());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static class DividerCanvas extends Canvas {
        /**
         * Records the top edge of every rectangle drawn, so the list size counts the dividers
         * drawn and their order gives their positions.
         */
        final List<Float> tops = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            tops.add(top);
        }
    }

    @Test
    public void scrollingTheListUpdatesTheDialogsDividers() {
        // Forty identical items make the list taller than the dialog, so it can scroll.
        String[] items = new String[40];
        Arrays.fill(items, "Filter");
        MaterialDialog dialog = new MaterialDialog.Builder(activity).title("Filters").items(items)
                .positiveText("OK").show();
        idle();
        MDRootLayout root = (MDRootLayout) dialog.getView();
        RecyclerView list = dialog.getRecyclerView();
        // Only this listener updates the dividers from here on.
        list.clearOnScrollListeners();
        list.addOnScrollListener(new ButtonVisibilityScrollListener(root, list, true, true));
        DividerCanvas before = new DividerCanvas();
        root.onDraw(before);
        assertEquals(1, before.tops.size()); // bottom only: the list is at its top

        // After scrolling 200 px a top divider appears above the bottom one, and the bottom one
        // stays where it was before the scroll.
        list.scrollBy(0, 200);
        DividerCanvas scrolled = new DividerCanvas();
        root.onDraw(scrolled);
        assertEquals(2, scrolled.tops.size());
        assertTrue(scrolled.tops.get(0) < scrolled.tops.get(1)); // a top divider over the bottom one
        assertEquals(before.tops.get(0), scrolled.tops.get(1));

        // With no visible button there is no bottom divider.
        dialog.getActionButton(DialogAction.POSITIVE).setVisibility(View.GONE);
        // The small scroll makes the listener check the buttons again after the positive one was
        // hidden.
        list.scrollBy(0, 10);
        DividerCanvas noButton = new DividerCanvas();
        root.onDraw(noButton);
        assertEquals(1, noButton.tops.size());
    }

    @Test
    public void viewUtilsShowAndHideTheKeyboardAndReadTheTheme() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).title("Name")
                .input("name", "", (d, input) -> { });
        MaterialDialog dialog = builder.show();
        idle();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With the keyboard hidden first, the later show proves showKeyboardAfterLayout both
        // focuses the input and opens the keyboard once the idle lets layout run.
        ViewUtils.hideKeyboard(dialog, builder);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        ViewUtils.showKeyboardAfterLayout(dialog, builder);
        idle();
        assertTrue(dialog.getInputEditText().hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // getThemeColor resolves colorAccent through the activity's theme, so this expects the
        // accent value the app's theme defines.
        assertEquals(0xFFFF7043, ViewUtils.getThemeColor(activity, R.attr.colorAccent));
    }
}
