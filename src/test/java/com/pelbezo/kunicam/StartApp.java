/*
 * Builds an intent for the named activity from system properties and opens it. It then follows up
 * to ten further starts, opening each with the intent the previous screen fired. After the last
 * hop it walks the decor view for visible texts and draws the view into a bitmap, which it saves
 * as a PNG. open drains three seconds of main-looper time after each setup, so starts posted with
 * a delay are recorded before the next hop is read.
 */
package com.pelbezo.kunicam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

/**
 * The host's part of the README's start command, not a test: starts the app under Robolectric
 * as Android would (Application.onCreate, then the launcher activity, or -Dactivity=NAME with
 * -Dextra.KEY=VALUE string extras), runs posted tasks, follows the screens each one opens, and
 * prints where it lands: the activity, the texts shown and a PNG at target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This class is used when -Dactivity is absent; Class.forName throws if the name does not
        // resolve.
        String name = System.getProperty("activity", "com.pelbezo.kunicam.activity.splashScreenActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
            String key = e.getKey().toString();
            // A property such as extra.mode=x becomes the string extra "mode" with value "x"; the
            // 6 strips the "extra." prefix, and every value goes in as a String.
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), e.getValue().toString());
        }
        Activity activity = open(intent);
        // The cap of ten hops stops screens that keep opening each other from looping forever.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A start without a component, such as an implicit chooser, cannot be built here, so
            // the walk ends on it.
            if (next == null || next.getComponent() == null) break;
            System.out.println("opened: " + next.getComponent().getClassName());
            activity = open(next);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts:" + texts);
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero size when the
        // window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Three seconds of fake time let handlers posted during setup run before the caller looks
        // for the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts in hidden panels
        // are not listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out; the others are appended as " [text]" in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
