package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.pelbezo.kunicam.util.PickerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawingHelpersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void eachDividerIsDrawnInItsStrip() {
        List<Rect> drawn = new ArrayList<>();
        Drawable strip = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(new Rect(getBounds()));
            }
        };
        View view = new View(activity);
        view.layout(10, 20, 110, 70);
        DividerDecoration decoration = new DividerDecoration(strip, 4, 2);
        Canvas canvas = new Canvas();
        decoration.drawTopDivider(view, canvas);
        decoration.drawLeftDivider(view, canvas);
        decoration.drawBottomDivider(view, canvas);
        decoration.drawRightDivider(view, canvas);
        assertEquals(new Rect(6, 18, 114, 20), drawn.get(0));
        assertEquals(new Rect(6, 18, 10, 72), drawn.get(1));
        assertEquals(new Rect(6, 70, 114, 72), drawn.get(2));
        assertEquals(new Rect(110, 18, 114, 72), drawn.get(3));
    }

    @Test
    public void windowAnimationMovesAlphaScrollAndScaleWithTheFraction() {
        View view = new View(activity);
        view.setBackground(new GradientDrawable());
        activity.setContentView(view);
        ScaleAnimationState state = new ScaleAnimationState(view, 0f, 100, 40, 0.5f);
        state.skipScaleY = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new WindowAnimationUpdater(state));
        animator.setCurrentFraction(0.5f);
        assertEquals(0.5f, view.getAlpha(), 1e-4);
        assertEquals(50, view.getScrollX());
        assertEquals(20, view.getScrollY());
        assertEquals(0.75f, view.getScaleX(), 1e-4);
        assertEquals(127, view.getBackground().getAlpha());

        animator.start();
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
        picker.scaleFactor = 0.4f;
        picker.distanceRatio = 0.5f;
        List<View> selected = new ArrayList<>();
        picker.selectedListener = selected::add;
        list.setLayoutManager(picker);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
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
        root.addView(list, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(root);
        idle(100);

        // Centre 200, full effect from 100 px away: item 1 (centre 150) is 50 px off.
        assertEquals(0.6f, picker.findViewByPosition(0).getScaleX(), 1e-4);
        assertEquals(0.8f, picker.findViewByPosition(1).getScaleY(), 1e-4);
        assertEquals(1f - 0.4f * 50 / 100, picker.findViewByPosition(2).getScaleX(), 1e-4);
        assertTrue(selected.isEmpty());

        list.smoothScrollBy(330, 0);
        idle(2000);
        // Item 5 now spans 170..270, its centre 20 px from the middle.
        assertEquals(330, list.computeHorizontalScrollOffset());
        assertEquals(1, selected.size());
        assertSame(picker.findViewByPosition(5), selected.get(0));
        assertEquals(1f - 0.4f * 20 / 100, selected.get(0).getScaleY(), 1e-4);
        assertEquals(0.6f, picker.findViewByPosition(3).getScaleX(), 1e-4);
    }
}
