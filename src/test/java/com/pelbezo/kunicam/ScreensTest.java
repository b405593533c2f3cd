/*
 * Drives the home, settings and toolbar code inside Robolectric instead of on a device. The first
 * test follows the home screen's settings button into the settings activity. It checks how the
 * share button looks and the chooser intent it fires. The second test builds a bare
 * AppCompatActivity with a hand-made toolbar and hands it to ToolbarDelegate. It routes navigation
 * and menu clicks through one callback, then reads the window flags that StatusBarUtils sets. Each
 * test builds its own activities, so no state passes between them.
 */
package com.pelbezo.kunicam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelbezo.kunicam.activity.AppConfigsActivity;
import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.view.ImageTextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarDelegate;
import unnamed.StatusBarUtils;
import unnamed.ToolbarDelegate;
import unnamed.ViewIds;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void homeOpensSettingsWhoseImageTextButtonSharesTheAppsStoreLink() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the start; getNextStartedActivity pops that intent, and the
        // settings screen is then built from it so it sees whatever extras home put in.
        home.findViewById(R.id.settingsbutton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AppConfigsActivity.class.getName(), next.getComponent().getClassName());

        AppConfigsActivity settings = Robolectric.buildActivity(AppConfigsActivity.class, next).setup().get();
        ImageTextButton share = settings.findViewById(R.id.shareappbutton);
        // Its image and text as the layout's attributes give them.
        GradientDrawable icon = (GradientDrawable) share.getImageView().getDrawable();
        // Colours are compared as full ARGB ints, so the alpha byte must match as well as the
        // colour.
        assertEquals(0xFFFF7043, icon.getColor().getDefaultColor());
        assertEquals(24, share.getImageView().getPaddingLeft()); // 8 dp at 3x
        assertEquals("Share this app", share.getTextView().getText().toString());
        assertEquals(0xFFFFFFFF, share.getTextView().getCurrentTextColor());
        assertEquals(48f, share.getTextView().getTextSize(), 0.01f); // 16sp at 3x, scaled once

        share.performClick();
        // Sharing goes through a chooser, so the real send intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The share text must match character for character, including the full-width colon before
        // the store address.
        assertEquals("Download VHS Camera for free in Google play ："
                + "https://play.google.com/store/apps/details?id=vhs.nice.beauty.camera",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void toolbarDelegateAndStatusBarUtilsDriveARealActivity() {
        // A plain AppCompatActivity has no layout of its own, so the toolbar added below is the
        // only one present.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTitle("Settings");
        Toolbar toolbar = new Toolbar(activity);
        // The toolbar gets its id from ViewIds; the assertSame after initToolbar checks that the
        // delegate holds this very view.
        toolbar.setId(ViewIds.toolbar);
        toolbar.setTitle("old");
        MenuItem item = toolbar.getMenu().add(0, 7, 0, "Share");
        activity.setContentView(toolbar);
        // The title set above made the toolbar create its title TextView as child 0; its typeface
        // is kept so the swap by initToolbar can be seen.
        TextView titleView = (TextView) toolbar.getChildAt(0);
        Typeface before = titleView.getTypeface();

        ToolbarDelegate delegate = new ToolbarDelegate(activity);
        delegate.initToolbar();
        assertSame(toolbar, delegate.toolbar);
        // initToolbar replaces the toolbar's "old" title with the activity's title.
        assertEquals("Settings", toolbar.getTitle().toString());
        assertNotEquals(before, titleView.getTypeface()); // font/roboto_light.ttf
        delegate.setSubtitle("ignored");
        // The subtitle passed in is not shown; the toolbar's subtitle reads empty afterwards.
        assertEquals("", toolbar.getSubtitle().toString());

        List<String> calls = new ArrayList<>();
        delegate.setCallback(new ActionBarDelegate.Callback() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                calls.add("menu " + menuItem.getItemId());
                return true;
            }

            @Override
            public void onNavigationClick() {
                calls.add("navigation");
            }
        });
        // The icon is set after the callback, so a click on the navigation button reaches the
        // callback.
        delegate.setNavigationIcon(R.drawable.ic_share);
        assertSame(delegate.navigationIcon, toolbar.getNavigationIcon());
        // The navigation button is the toolbar's ImageButton child; clicking every ImageButton
        // fires it without relying on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // The item is performed through the delegate's menu, which must be the toolbar's menu for
        // the callback to receive id 7.
        assertTrue(delegate.getMenu().performIdentifierAction(item.getItemId(), 0));
        // The order follows the two actions above: navigation first, then menu item 7.
        assertEquals("[navigation, menu 7]", calls.toString());

        Window window = activity.getWindow();
        StatusBarUtils.setActivityStatusBarColor(activity, 0xFF112233);
        assertEquals(0xFF112233, window.getStatusBarColor());
        // The status bar colour only shows when the window draws system bar backgrounds, so this
        // flag is checked along with the colour.
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // Passing true sets LIGHT_STATUS_BAR and passing false clears it again; both calls return
        // true.
        assertTrue(StatusBarUtils.setActivityDarkStatusIcon(activity, true));
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue(StatusBarUtils.setActivityDarkStatusIcon(activity, false));
        assertFalse((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
