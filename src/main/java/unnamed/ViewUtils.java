/*
 * Reads single attributes from a context's theme and turns them into colors, drawables,
 * dimensions, color state lists and text alignment, falling back to caller defaults when the theme
 * has no value. Each theme reader obtains a one-entry TypedArray, reads index 0 and recycles the
 * array in a finally block, so it is returned even on error. Small helpers scale alpha and test
 * luminance, and dialog helpers show or hide the soft keyboard for a MaterialDialog input field.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ViewUtils {
    
    //获取contrast text color
    @ColorInt
    public static int getContrastTextColor(@NonNull Context context) {
        // isLightColor is true when weighted luminance is at most 127.5, so dark primary text
        // yields black and light text yields white. An unresolved attribute gives 0, which has
        // luminance 0 and so gives black.
        int color = isLightColor(getThemeColor(context, android.R.attr.textColorPrimary)) ? Color.BLACK : Color.WHITE;
        // Alpha 255 times 0.3 rounds to 77, giving a faint version of the chosen color.
        return adjustAlpha(color, 0.3f);
    }

    
    @ColorInt
    public static int getThemeColorRes(@NonNull Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @ColorInt
    public static int getThemeColorOrDefault(@NonNull Context context, @AttrRes int attr, @ColorInt int defValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defValue);
        } finally {
            a.recycle();
        }
    }

    @ColorInt
    public static int getThemeColor(@NonNull Context context, @AttrRes int attr) {
        // The default 0 is fully transparent black, so an unset attribute cannot be told apart
        // from a theme that sets transparent.
        return getThemeColorOrDefault(context, attr, 0);
    }

    public static boolean getThemeBooleanOrDefault(@NonNull Context context, @AttrRes int attr, boolean defValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, defValue);
        } finally {
            a.recycle();
        }
    }

    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int attr) {
        return getThemeBooleanOrDefault(context, attr, false);
    }

    public static String getThemeString(@NonNull Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        // References are followed to the final value. When the attribute is missing or is not
        // text, string stays null and null is returned.
        context.getTheme().resolveAttribute(attr, value, true);
        return (String) value.string;
    }

    @ColorInt
    public static int adjustAlpha(@ColorInt int color, float factor) {
        // Only alpha is scaled and rounded, so alpha 255 with factor 0.4 becomes 102; red, green
        // and blue are copied unchanged.
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Nullable
    public static Drawable getThemeDrawableOrDefault(@NonNull Context context, @AttrRes int attr, @Nullable Drawable defDrawable) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            Drawable drawable = a.getDrawable(0);
            return drawable != null ? drawable : defDrawable;
        } finally {
            a.recycle();
        }
    }

    @Nullable
    public static Drawable getThemeDrawable(@NonNull Context context, @AttrRes int attr) {
        return getThemeDrawableOrDefault(context, attr, null);
    }

    public static int getThemeDimensionOrDefault(@NonNull Context context, @AttrRes int attr, int defValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDimensionPixelSize(0, defValue);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeDimension(@NonNull Context context, @AttrRes int themeRes) {
        // -1 is what the caller gets when the attribute is absent.
        return getThemeDimensionOrDefault(context, themeRes, -1);
    }

    @Nullable
    public static ColorStateList getThemeColorStateListOrDefault(@NonNull Context context, @AttrRes int attr, @Nullable ColorStateList defColorStateList) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // peekValue gives null when the theme lacks the attribute, which takes the default.
            TypedValue value = a.peekValue(0);
            if (value == null) {
                return defColorStateList;
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return createTextColorStateList(context, value.data);
            } else {
                ColorStateList result = a.getColorStateList(0);
                return result == null ? defColorStateList : result;
            }
        } finally {
            a.recycle();
        }
    }

    public static GravityEnum getThemeAlignment(@NonNull Context context, @AttrRes int attr, @NonNull GravityEnum defAlignment) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});

        try {
            // The default is turned into its index first so an absent attribute maps back to
            // defAlignment. 1 is center, 2 is end, and any other value is start.
            int index = a.getInt(0, alignmentToGravityIndex(defAlignment));
            switch (index) {
                case 1:
                    return GravityEnum.CENTER;
                case 2:
                    return GravityEnum.END;
                default:
                    return GravityEnum.START;
            }
        } finally {
            a.recycle();
        }
    }

    public static int alignmentToGravityIndex(@NonNull GravityEnum alignment) {
        switch (alignment) {
            case CENTER:
                return 1;
            case END:
                return 2;
            case START:
            default:
                return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundCompat(@NonNull View view, @NonNull Drawable drawable) {
        // setBackground exists only from API 16, so older devices need the deprecated setter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }

    }

    public static void showKeyboardAfterLayout(@NonNull DialogInterface dialogInterface, @NonNull MaterialDialog.Builder host) {
        // The interface must actually be a MaterialDialog, or the cast throws.
        MaterialDialog dialog = (MaterialDialog)dialogInterface;
        if (dialog.getInputEditText() == null) {
            return;
        }

        // Posting to the input field's queue runs DialogShowRunnable later on the UI thread, after
        // work already queued there. Dialogs without an input field are left alone.
        dialog.getInputEditText().post(new DialogShowRunnable(dialog, host));
    }

    public static void hideKeyboard(@NonNull DialogInterface dialogInterface, @NonNull MaterialDialog.Builder host) {
        MaterialDialog dialog = (MaterialDialog)dialogInterface;
        if (dialog.getInputEditText() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token comes from the focused view, or else from the dialog's root view;
            // with neither, the keyboard is left as is.
            View currentFocus = dialog.getCurrentFocus();
            IBinder windowToken = null;
            if (currentFocus != null) {
                windowToken = currentFocus.getWindowToken();
            } else if (dialog.getView() != null) {
                windowToken = dialog.getView().getWindowToken();
            }

            if (windowToken != null) {
                imm.hideSoftInputFromWindow(windowToken, 0);
            }

        }
    }

    public static ColorStateList createTextColorStateList(Context context, int selectedColor) {
        int enabledColor;
        if (selectedColor == 0) {
            enabledColor = getThemeColor(context, android.R.attr.textColorPrimary);
        } else {
            enabledColor = selectedColor;
        }

        int disabledColor = adjustAlpha(enabledColor, 0.4F);
        // ColorStateList uses the first matching state set: the not-enabled set catches disabled
        // views, and the empty set matches every other state. For example, enabled 0xFF000000
        // gives disabled 0x66000000.
        int[][] states = new int[][]{{-android.R.attr.state_enabled}, new int[0]};
        int[] colors = new int[]{disabledColor, enabledColor};
        return new ColorStateList(states, colors);
    }

    public static boolean isLightColor(@ColorInt int color) {
        // Weighted luminance 0.299R + 0.587G + 0.114B over 255, inverted. Black gives 1.0 and
        // returns true, white gives 0.0 and returns false, and gray 128 gives about 0.498 and
        // returns false.
        return 1.0D - (Color.red(color) * 0.299D + Color.green(color) * 0.587D + Color.blue(color) * 0.114D) / 255.0D >= 0.5D;
    }

    /**
     * Linear scan with equals. A null or empty array returns false, and array entries must be
     * non-null because equals is called on each.
     */
    public static <T> boolean containsElement(@NonNull T element, @Nullable T[] array) {
        if (array != null && array.length != 0) {
            int i = 0;

            for (int len = array.length; i < len; ++i) {
                Object singleItem = array[i];
                if (singleItem.equals(element)) {
                    return true;
                }
            }
        }

        return false;
    }
}
