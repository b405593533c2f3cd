/*
 * Runs small Android UI helpers under Robolectric on a plain View inside a set-up Activity. The
 * helpers are a touch listener that turns short, nearly still touches into clicks, a debounced
 * click listener, a long-click handler gated by presenter settings, a divider decoration, an
 * animator listener for window transitions, and a picker layout manager that scales items by their
 * distance from the centre. Time moves only through idle(), which advances the paused main looper
 * and, with it, the clocks the helpers read, so each delay is exact rather than a real wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelbezo.kunicam.util.PickerLayoutManager;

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
public class TouchAndDrawingTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh Activity, View and
     * click list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);
    private final List<View> clicks = new ArrayList<>();

    private static void idle(long ms) {
        // Runs every main-looper task that falls due within ms and moves the system clocks forward
        // by ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Every touch starts at (10, 10), so x and y minus 10 give the movement; both events share the
     * down time t, and the end event is stamped ms later.
     */
    private void touch(float x, float y, long ms, int endAction) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(ms);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, endAction, x, y, 0));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aShortTouchMovedUnder10dpIsAClick() {
        // Adds null, so a click that reached this listener could be told apart from the
        // detector's, which passes the view.
        view.setOnClickListener(v -> clicks.add(null));
        view.setOnTouchListener(new ClickDetector(activity, clicks::add));
        touch(10 + 24, 10 + 12, 200, MotionEvent.ACTION_UP); // 26.8 px = 8.9 dp at 3x
        assertEquals(1, clicks.size());
        assertSame(view, clicks.get(0));
        // √(30²+3²)=30.15 px, just over the 10 dp limit at 3 px per dp.
        touch(10 + 30, 10 + 3, 200, MotionEvent.ACTION_UP); // 10.05 dp
        // This touch does not move, so only the 1100 ms hold stops it from counting; the time
        // limit lies between 200 and 1100 ms.
        touch(10, 10, 1100, MotionEvent.ACTION_UP);         // held too long
        // A cancel is not a click, even when it is short and unmoved.
        touch(10, 10, 100, MotionEvent.ACTION_CANCEL);
        // Every touch is consumed: the view's own click listener never hears of any.
        assertEquals(1, clicks.size());
    }

    @Test
    public void debouncedClicksPassOnlyAfter500msWithoutAClick() {
        // Fixes the wall clock before the first tap; idle() then moves it on in exact steps.
        SystemClock.setCurrentTimeMillis(1_700_000_000_000L);
        view.setOnClickListener(new DebouncedClickListener(clicks::add));
        view.performClick(); // the first tap passes
        assertEquals(1, clicks.size());
        idle(300);
        view.performClick(); // too soon: dropped
        assertEquals(1, clicks.size());
        // 800 ms exceeds 500 whether the window counts from the dropped tap (800 ms ago) or from
        // the last tap that passed (1100 ms ago), so this test does not tell the two apart.
        idle(800);
        view.performClick();
        assertEquals(2, clicks.size());
    }

    @Test
    public void longClickReachesThePresenterOnlyWhenEnabled() {
        int[] calls = {0};
        // Only onLongClicked() is overridden; settings comes from the presenter and starts with
        // long clicks off, as the first assertion shows.
        LongClickPresenter presenter = new LongClickPresenter() {
            @Override
            public void onLongClicked() {
                calls[0]++;
            }
        };
        activity.setContentView(view);
        view.setOnLongClickListener(new LongClickHandler(presenter));
        view.performLongClick();
        assertEquals(0, calls[0]);
        presenter.settings.longClickEnabled = true;
        // This direct call reaches the presenter once and returns false, so the long click is not
        // consumed.
        assertFalse(new LongClickHandler(presenter).onLongClick(view));
        // The handler built while long clicks were off now passes the click on, so the setting is
        // read at click time, not when the handler is made.
        view.performLongClick();
        assertEquals(2, calls[0]);
    }

    @Test
    public void eachDividerIsDrawnInItsStrip() {
        List<Rect> drawn = new ArrayList<>();
        // The drawable only records its bounds when drawn, so the null canvas is never used.
        DividerDecoration decoration = new DividerDecoration(new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(new Rect(getBounds()));
            }
        }, 4, 2);
        // With 4 and 2, the top strip runs from 10−4=6 to 110+4=114 across and from 20−2=18 to 20
        // down; the left and right strips are 4 wide and run from 18 to 70+2=72, so each corner is
        // covered twice.
        view.layout(10, 20, 110, 70);
        decoration.drawTopDivider(view, null);
        decoration.drawLeftDivider(view, null);
        decoration.drawBottomDivider(view, null);
        decoration.drawRightDivider(view, null);
        assertEquals("[Rect(6, 18 - 114, 20), Rect(6, 18 - 10, 72), Rect(6, 70 - 114, 72), Rect(110, 18 - 114, 72)]",
                drawn.toString());
    }

    @Test
    public void windowAnimationMovesAlphaScrollAndScaleWithTheFraction() {
        view.setBackground(new GradientDrawable());
        // The targets are alpha 0, scroll (100, 40) and scale 0.5, as the assertions after the run
        // show.
        ScaleAnimationState state = new ScaleAnimationState(view, 0f, 100, 40, 0.5f);
        state.skipScaleY = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
        animator.addUpdateListener(new WindowAnimationUpdater(state));
        // Setting the fraction on an animator that has not started still calls the update listener
        // once.
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, view.getAlpha(), 1e-4);
        // The background's alpha rises with the fraction: 255·0.5=127.5, cut to 127, while the
        // view's alpha falls toward 0.
        assertEquals(127, view.getBackground().getAlpha());
        animator.start();
        // 1000 ms outlasts the 400 ms duration, so the last update uses fraction 1.
        idle(1000);
        assertEquals(0f, view.getAlpha(), 0);
        assertEquals(100, view.getScrollX());
        assertEquals(40, view.getScrollY());
        assertEquals(0.5f, view.getScaleX(), 0);
        assertEquals(1f, view.getScaleY(), 0); // scaleY is left alone when skipped
        assertEquals(255, view.getBackground().getAlpha());
    }

    @Test
    public void pickerScalesByDistanceFromTheCentreAndReportsTheCentredItemWhenScrollStops() {
        RecyclerView list = new RecyclerView(activity);
        PickerLayoutManager picker = new PickerLayoutManager() {
            {
                setOrientation(HORIZONTAL);
            }
        };
        // 0.4 is the largest shrink, giving a scale of 1−0.4=0.6; 0.5 sets the full-effect
        // distance to 0.5·200=100 px for this 400 px list.
        picker.scaleFactor = 0.4f;
        picker.distanceRatio = 0.5f;
        List<View> selected = new ArrayList<>();
        picker.selectedListener = selected::add;
        list.setLayoutManager(picker);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                // Every item is 100×100, so before scrolling item n spans 100n to 100n+100.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        // 400 px wide puts the centre at 200, with items 0 to 3 in view.
        root.addView(list, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(root);
        // Lets the layout pass run, so the items are placed and scaled.
        idle(100);
        // Centre 200, full effect from 100 px away: item 0 (centre 50) is past it, item 1 50 px off.
        assertEquals(0.6f, picker.findViewByPosition(0).getScaleX(), 1e-4);
        // 1 − 0.4·50/100 = 0.8.
        assertEquals(0.8f, picker.findViewByPosition(1).getScaleY(), 1e-4);

        // Starting from 0, every item shifts left by 330 px.
        list.smoothScrollBy(330, 0);
        idle(2000);
        // Item 5 now spans 170..270, its centre 20 px from the middle.
        assertEquals(1, selected.size());
        assertSame(picker.findViewByPosition(5), selected.get(0));
        // 1 − 0.4·20/100 = 0.92; item 4, centred at 120, is 80 px off and is not chosen.
        assertEquals(0.92f, selected.get(0).getScaleY(), 1e-4);
    }
}
