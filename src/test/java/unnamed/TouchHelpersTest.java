package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Instrumented, the helpers read Robolectric's clock from System.currentTimeMillis().
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class TouchHelpersTest {

    private Activity activity;
    private View view;
    private final List<View> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        activity.setContentView(view);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(float x, float y, long ms, int endAction) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(ms);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, endAction, x, y, 0));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aShortTouchMovedUnder10dpIsAClick() {
        view.setOnClickListener(v -> clicks.add(null));
        view.setOnTouchListener(new ClickDetector(activity, clicks::add));

        touch(10 + 24, 10 + 12, 200, MotionEvent.ACTION_UP); // 26.8 px = 8.9 dp at 3x
        assertEquals(1, clicks.size());
        assertEquals(view, clicks.get(0));
        touch(10 + 30, 10 + 3, 200, MotionEvent.ACTION_UP); // 10.05 dp
        touch(10, 10, 1100, MotionEvent.ACTION_UP);         // held too long
        touch(10, 10, 100, MotionEvent.ACTION_CANCEL);
        // Every touch is consumed: the view's own click listener never hears of any.
        assertEquals(1, clicks.size());
    }

    @Test
    public void debouncedClicksPassOnlyWithin500msOfTheOneBefore() {
        SystemClock.setCurrentTimeMillis(1_700_000_000_000L);
        view.setOnClickListener(new DebouncedClickListener(clicks::add));
        view.performClick();
        assertEquals(0, clicks.size()); // the first click has nothing before it
        idle(300);
        view.performClick();
        assertEquals(1, clicks.size());
        idle(800);
        view.performClick();
        assertEquals(1, clicks.size());
        idle(300);
        view.performClick();
        assertEquals(2, clicks.size());
    }

    @Test
    public void longClickReachesThePresenterOnlyWhenEnabled() {
        int[] calls = {0};
        LongClickPresenter presenter = new LongClickPresenter() {
            @Override
            public void onLongClicked() {
                calls[0]++;
            }
        };
        view.setOnLongClickListener(new LongClickHandler(presenter));
        view.performLongClick();
        assertEquals(0, calls[0]);
        presenter.settings.longClickEnabled = true;
        assertFalse(new LongClickHandler(presenter).onLongClick(view));
        view.performLongClick();
        assertEquals(2, calls[0]);
    }
}
