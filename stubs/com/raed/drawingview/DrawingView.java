package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.BrushEngine;
import unnamed.DrawingViewScaleListener;

/**
 * Stand-in for the drawing library's DrawingView (com.raed.drawingview): one finger draws strokes
 * in the brush's colour and size onto a transparent bitmap of the view's size; two fingers pinch
 * the drawing (DrawingViewScaleListener); a disabled one lets touches through. getBitmap hands the
 * strokes back. The one-letter statics are the accessors the pinch listener calls.
 */
public class DrawingView extends View {

    public final BrushEngine brushSettings = new BrushEngine();
    public final ScaleGestureDetector scaleDetector;
    public final float[] pointersX = new float[2];
    public final float[] pointersY = new float[2];
    public float offsetX;
    public float offsetY;
    public float scale = 1f;
    public final Matrix matrix = new Matrix();
    public final Matrix inverse = new Matrix();
    public Bitmap drawing;
    public Canvas drawingCanvas;
    public Path path;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new DrawingViewScaleListener(this));
    }

    public BrushEngine getBrushSettings() {
        return brushSettings;
    }

    /** The strokes drawn, on a transparent bitmap of the view's size. */
    public Bitmap getBitmap() {
        if (drawing == null) {
            onSizeChanged(Math.max(getWidth(), 1), Math.max(getHeight(), 1), 0, 0);
        }
        return drawing;
    }

    public static float[] a(DrawingView view) {
        return view.pointersX;
    }

    public static float[] b(DrawingView view) {
        return view.pointersY;
    }

    /** Sets the scale, kept from 0.1 to 5. */
    public static void c(DrawingView view, float scale) {
        view.scale = Math.max(0.1f, Math.min(5f, scale));
    }

    public static float d(DrawingView view) {
        return view.offsetX;
    }

    public static float e(DrawingView view) {
        return view.offsetY;
    }

    public static float f(DrawingView view) {
        return view.scale;
    }

    public static void a(DrawingView view, float offsetX) {
        view.offsetX = offsetX;
    }

    public static void b(DrawingView view, float offsetY) {
        view.offsetY = offsetY;
    }

    /** Rebuilds the matrix from the offset and scale. */
    public void b() {
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        matrix.invert(inverse);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && (drawing == null || drawing.getWidth() != w || drawing.getHeight() != h)) {
            Bitmap old = drawing;
            drawing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawing);
            if (old != null) {
                drawingCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getPointerCount() > 1) {
            path = null;
            for (int i = 0; i < 2; i++) {
                pointersX[i] = event.getX(i);
                pointersY[i] = event.getY(i);
            }
            scaleDetector.onTouchEvent(event);
            return true;
        }
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (path != null) {
                    path.lineTo(p[0], p[1]);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(brushSettings.color);
                    paint.setStrokeWidth(brushSettings.size);
                    getBitmap();
                    drawingCanvas.drawPath(path, paint);
                    path.reset();
                    path.moveTo(p[0], p[1]);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawing != null) {
            canvas.drawBitmap(drawing, matrix, null);
        }
    }
}
