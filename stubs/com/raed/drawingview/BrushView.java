package com.raed.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BrushEngine;
import unnamed.BrushViewRefresher;

/**
 * Stand-in for the drawing library's BrushView (com.raed.drawingview): a dot that shows the
 * drawing view's brush in its colour and size, redrawn when the brush changes.
 */
public class BrushView extends View {

    public BrushEngine brushSettings;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawingView(DrawingView drawingView) {
        brushSettings = drawingView.getBrushSettings();
        brushSettings.addListener(new BrushViewRefresher(this));
        invalidate();
    }

    /** Redraws the view with the brush's new settings. */
    public static void a(BrushView view) {
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (brushSettings != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(brushSettings.color);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSettings.size / 2, paint);
        }
    }
}
