/*
 * Draws a slider: a base line across the full range, a second line from defaultValue to value, and
 * a round thumb at value. Every x position comes from percent and xOf, which map a value onto the
 * track inside the padding, inset by half the thumb. Touch runs through onTouchEvent to moveTo,
 * which turns x back into a value, snaps it to the step and clamps it through setValue before
 * telling both listeners. setRange and setValue change the state without calling any listener.
 */
package galdevio.camera.com.commonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider over a range with a neutral (default) value: a base line across, a second line from
 * the neutral value to the value set, and a thumb. Dragging it reports the value (snapped to the
 * step) and where it sits from 0 to 1; setValue moves it without reporting.
 */
public class TwoLineSeekBar extends View {

    /** Told as the user drags: the value, and where it sits from 0 to 1. */
    public interface OnSeekChangeListener {
        void onStartTouch(float value, float percent);

        void onProgressChanged(float value, float percent);

        void onTouchEnd();
    }

    /** The same, with the bar that is dragged. */
    public interface OnSeekChangeListenerNew {
        void onSeekStart(TwoLineSeekBar seekBar);

        void onSeekBarChanged(TwoLineSeekBar seekBar, float value, float percent);

        void onSeekBarReleased(TwoLineSeekBar seekBar, float value, float percent);
    }

    private float min;
    private float max = 1f;
    private float defaultValue;
    /**
     * A step of 0 or less turns snapping off.
     */
    private float step;
    private float value;
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int thumbSize;
    private OnSeekChangeListener listener;
    private OnSeekChangeListenerNew listenerNew;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb's diameter; it also sets the measured height and insets both ends of the
        // track.
        thumbSize = dpToPx(16f);
        setLineWidth(dpToPx(2f));
        basePaint.setColor(Color.LTGRAY);
        linePaint.setColor(Color.DKGRAY);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44 + 0.5, which gives 44.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setOnSeekChangeListenerNew(OnSeekChangeListenerNew listener) {
        this.listenerNew = listener;
    }

    /** Back to a 0 to 1 range at 0. */
    public void reset() {
        min = 0f;
        max = 1f;
        defaultValue = 0f;
        step = 0f;
        value = 0f;
        invalidate();
    }

    public void setRange(float min, float max, float defaultValue, float step) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.step = step;
        // The current value is clamped again to the new range.
        setValue(value);
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineColor(String color) {
        setLineColor(Color.parseColor(color));
    }

    public void setBaseLineColor(int color) {
        basePaint.setColor(color);
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    public void setLineWidth(int width) {
        basePaint.setStrokeWidth(width);
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setThumbSize(int size) {
        thumbSize = size;
        invalidate();
    }

    /** Paints the base line with a gradient of the colours, spread over width pixels. */
    public void setShaderColors(int width, int[] colors, float[] positions) {
        // Fewer than two colours removes the gradient, and the base colour shows again. The width
        // is kept at 1 or more so that the gradient never has zero length.
        basePaint.setShader(colors.length < 2 ? null
                : new LinearGradient(0, 0, Math.max(width, 1), 0, colors, positions, Shader.TileMode.CLAMP));
        invalidate();
    }

    private float percent(float v) {
        // Maps a value onto 0 to 1, for example -0.5 in -1 to 1 gives 0.25. An empty or inverted
        // range gives 0, so there is no division by zero.
        return max > min ? (v - min) / (max - min) : 0f;
    }

    private float xOf(float v) {
        return getPaddingLeft() + thumbSize / 2f + percent(v) * trackWidth();
    }

    private float trackWidth() {
        // Never less than 1, because moveTo divides by it.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb and the vertical padding; the width follows the layout.
        int height = thumbSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(min), y, xOf(max), y, basePaint);
        // Runs from the neutral value either way: a value below the default draws toward the left.
        canvas.drawLine(xOf(defaultValue), y, xOf(value), y, linePaint);
        canvas.drawCircle(xOf(value), y, thumbSize / 2f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag once it has begun here.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTouch(value, percent(value));
                if (listenerNew != null) listenerNew.onSeekStart(this);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onTouchEnd();
                // Both listeners hear the end of a drag and a cancelled drag alike.
                if (listenerNew != null) listenerNew.onSeekBarReleased(this, value, percent(value));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        // x is turned into a fraction of the track, clamped to 0 to 1, and then into a value. With
        // min -1, max 1 and step 0.5, p = 0.6 gives 0.2; (0.2 + 1) / 0.5 = 2.4 rounds to 2, so the
        // value is -1 + 1 = 0.
        float p = Math.max(0f, Math.min(1f, (x - getPaddingLeft() - thumbSize / 2f) / trackWidth()));
        float v = min + p * (max - min);
        if (step > 0) {
            v = min + Math.round((v - min) / step) * step;
        }
        // setValue clamps again, so snapping can never pass min or max.
        setValue(v);
        if (listener != null) listener.onProgressChanged(value, percent(value));
        if (listenerNew != null) listenerNew.onSeekBarChanged(this, value, percent(value));
    }
}
