package com.afollestad.materialdialogs.internal;

import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the accessors MDRootLayout.a(...) of the app's own build of Material Dialogs: the
 * served library keeps the button array and the divider update private, so they are reached here
 * by reflection.
 */
public final class MDRootLayoutAccess {

    /** The dialog's buttons, neutral, negative and positive; a slot may be null. */
    public static MDButton[] a(MDRootLayout layout) {
        try {
            Field buttons = MDRootLayout.class.getDeclaredField("buttons");
            buttons.setAccessible(true);
            return (MDButton[]) buttons.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the top and bottom dividers as the scroll position of the view calls for. */
    public static void a(MDRootLayout layout, ViewGroup view, boolean setForTop, boolean setForBottom, boolean hasButtons) {
        try {
            Method update = MDRootLayout.class.getDeclaredMethod("invalidateDividersForScrollingView",
                    ViewGroup.class, boolean.class, boolean.class, boolean.class);
            update.setAccessible(true);
            update.invoke(layout, view, setForTop, setForBottom, hasButtons);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
