/*
 * Sets status and navigation bar colors and switches status bar icons between dark and light.
 * Colors need API 21 and first enable system bar background drawing. Dark icons are tried in order
 * through a MIUI window method, a Meizu layout-params field and the API 23 light-status-bar flag.
 * The vendor paths use reflection and report failure by returning false instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    /**
     * Below API 21 nothing happens, since the window color setters do not exist there.
     */
    public static void setActivityNavigationBarColor(Activity activity, int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setWindowNavigationBarColor(activity.getWindow(), color);
    }

    public static void setActivityStatusBarColor(Activity activity, int color){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowStatusBarColor(activity.getWindow(), color);
        }
    }
    public static boolean setActivityDarkStatusIcon(Activity activity, boolean dark) {
        return setDarkStatusIcon(activity.getWindow(), dark);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setWindowNavigationBarColor(Window window, int color){
            // The window only paints the bar color while it draws the system bar backgrounds
            // itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void setWindowStatusBarColor(Window window, int color){
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
    /**
     * Returns true when any path applied the change. After a vendor path succeeds, the API 23 flag
     * is set too so both mechanisms agree, and its own result is then ignored.
     */
    public static boolean setDarkStatusIcon(Window window, boolean dark) {
        boolean result = false;
        if(setMiuiDarkStatusIcon(window, dark)){
            result = true;
            setMarshmallowDarkStatusIcon(window, dark);
        }else if(setMeizuDarkStatusIcon(window, dark))
        {
            result = true;
            setMarshmallowDarkStatusIcon(window, dark);
        }else {
            result = setMarshmallowDarkStatusIcon(window, dark);
        }

        return result;
    }

    public static boolean setMeizuDarkStatusIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both names are looked up by reflection; on builds without them getDeclaredField
                // throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static field holds the dark-icon bit, which is set or cleared in the
                // instance flags. setAttributes then pushes the changed params back so the window
                // applies them.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean setMiuiDarkStatusIcon(Window window, boolean darkmode) {
        // window must be non-null, since getClass is called before the try.
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                // setExtraFlags takes a value and a mask: a value equal to the mask sets the
                // dark-mode bit, a value of 0 clears it, and other extra flags stay as they are.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean setMarshmallowDarkStatusIcon(Window window, boolean dark) {
        boolean result = false;
        // Below API 23 the flag does not exist and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            if (dark) {
                // The light-status-bar flag asks for dark icons; other visibility bits are kept by
                // OR-ing into or masking the current value.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            result = true;
        }
        return result;
    }
}
