/*
 * Displays a source bitmap as a rounded, optionally shadowed card that the user rotates, pinches
 * and pans by touch. onLayout fits the bitmap into the view and marks it laid out. renderBitmap
 * paints the fitted card into a new bitmap of any requested width. onDraw caches that rendering at
 * view width and draws it through the gesture transform, which the three gesture listeners write
 * into the shared translate, scale and rotation fields. Style setters set dirty so the cache is
 * rebuilt, and drawTransformed runs the same path at output size.
 */
package com.zaltevan.activity.commonview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import unnamed.DensityUtils;
import unnamed.GestureListener;
import unnamed.RotateListener;
import unnamed.RotationDetector;
import unnamed.ScaleListener;

public class HandleBmpView extends AppCompatImageView {
    public Bitmap srcBitmap;
    /**
     * These are copied from the bitmap in setSrcBitmap. onLayout uses them for the fit and
     * renderBitmap for the card rectangle.
     */
    public float srcWidth, srcHeight;
    public Paint bitmapPaint;
    public Paint shadowPaint;
    public Paint borderPaint;
    public float shadowSize;
    /**
     * The corner, border and shadow sizes are in view pixels. renderBitmap multiplies them by the
     * output-to-view width ratio.
     */
    public float cornerRadius = 10.0f;
    public float borderRadius = 0;
    /**
     * The fit-center placement computed in onLayout, in view pixels.
     */
    public float fitScale = 1.0f;
    public PointF offset = new PointF(0, 0);
    public Context context;
    /**
     * Set only when onLayout sees a nonzero size. Every drawing path draws nothing until then.
     */
    public boolean laidOut = false;
    /**
     * Set by the style setters. While it is true, onDraw renders cachedBitmap anew, then clears it.
     */
    public boolean dirty = true;
    public Shader shader;
    public Bitmap cachedBitmap = null;
    public boolean shadowEnabled = true;
    public float viewHeight, viewWidth;
    /**
     * Gesture state written by the listeners. onDraw applies scaleX * scaleY as one uniform
     * factor.
     */
    public float translateX = 0, translateY = 0, scaleX = 1, scaleY = 1;
    public float rotation = 0;
    public float rotationOffset = 0;
    public ScaleGestureDetector scaleDetector;
    public RotationDetector rotateDetector;
    public GestureDetector gestureDetector;

    /**
     * Sets the flag and returns the same value, so a caller can use it inside an expression.
     */
    public static boolean setDirty(HandleBmpView view, boolean dirty) {
        view.dirty = dirty;
        return dirty;
    }

    public final void initGestureDetectors() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener(this));
        rotateDetector = new RotationDetector(getContext(), new RotateListener(this));
        gestureDetector = new GestureDetector(getContext(), new GestureListener(this));
    }

    public final void initPaints(Context context) {
        this.context = context;
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        /* shadow paint */
        shadowPaint = new Paint();
        shadowSize = 0;
        BlurMaskFilter blurmask = new BlurMaskFilter(40.0f, BlurMaskFilter.Blur.SOLID);
        shadowPaint.setMaskFilter(blurmask);
        shadowPaint.setColor(Color.BLACK);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Every constructor goes through here, so the paints and detectors exist before any touch
        // or draw.
        initGestureDetectors();
    }

    public void markDirty() {
        dirty = true;
        invalidate();
    }

    public HandleBmpView(Context context) {
        super(context);
        initPaints(context);
    }

    public HandleBmpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public HandleBmpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    /**
     * The shader supplies the bitmap's pixels wherever bitmapPaint fills. renderBitmap places it
     * with setLocalMatrix.
     */
    public final Shader createShader(Bitmap mBitmap) {

        if (mBitmap == null) {
            return null;
        }
        return new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public final Bitmap renderBitmap(int scale_width) {
        try{
        float wid_scale;
        // Example: a view 500 by 400 rendered at width 1500 gives wid_scale 3 and height 1200,
        // which keeps the view's aspect.
        wid_scale = scale_width / viewWidth;
        int scale_height = (int) (viewHeight * scale_width / viewWidth);
        Bitmap retBitmap = Bitmap.createBitmap(scale_width, scale_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(retBitmap);
        // the view has not been placed in its layout yet
        if (!laidOut || srcBitmap == null || srcBitmap.isRecycled()) {
            // Returns a transparent bitmap of the requested size.
            return retBitmap;
        }

        Matrix m = new Matrix();

        // The order is: fit to view scale, shift to the centered position, then scale view
        // coordinates to output. With fitScale 1.25, offset.x 250 and wid_scale 3, source x 0
        // lands at (0 + 250) * 3 = 750.
        m.setScale(fitScale, fitScale);
        m.postTranslate(offset.x, offset.y);
        m.postScale(wid_scale, wid_scale);
        float prectSize = 0.0f;
        if (shadowEnabled) {
            prectSize = shadowSize;
        }

        /* draw a rectangle to represent the final bitmap */
        RectF r = new RectF(0, 0, srcWidth, srcHeight);
        m.mapRect(r);
        // The rectangle shrinks first by the border and then by the shadow size, so the card and
        // its halo stay inside the fitted area.
        r.inset(borderRadius * wid_scale, borderRadius * wid_scale);
        if (shadowEnabled && shadowSize > 0) {
            r.inset(prectSize * wid_scale, prectSize * wid_scale);
            // An OUTER blur paints only outside the rectangle's edge, giving a halo. It is drawn
            // before the image so the card covers its inner side.
            shadowPaint.setMaskFilter(new BlurMaskFilter(prectSize * wid_scale, BlurMaskFilter.Blur.OUTER));
            canvas.drawRoundRect(new RectF(r), cornerRadius * wid_scale, cornerRadius * wid_scale, shadowPaint);
        }

        // The shader uses the same matrix, so the bitmap's pixels line up with the mapped
        // rectangle. The rounded rectangle clips the image to the card shape.
        shader.setLocalMatrix(m);
        canvas.drawRoundRect(r, cornerRadius * wid_scale, cornerRadius * wid_scale, bitmapPaint);
        return retBitmap;
        } catch(Throwable tr) {
            // Any failure, such as createBitmap rejecting a zero width or memory running out, is
            // printed and null is returned. Both callers check for null.
            tr.printStackTrace();
        }
        return null;
    }

    public void setCornerRadius(float corner) {
        cornerRadius = corner;
        dirty = true;
        invalidate();

    }

    public void setShadowRadius(float shadow) {
        DisplayMetrics matrics = context.getResources().getDisplayMetrics();
        shadowPaint = new Paint();
        // Example: density 2 and shadow 50 give 2 * 6 * 50 / 100 = 6 px. A shadow of 0 turns the
        // shadow off, since renderBitmap requires shadowSize > 0.
        shadowSize = matrics.density * 6 * shadow / 100;
        dirty = true;
        invalidate();
    }

    public void setBorderRadius(float border) {
        borderRadius = border;
        dirty = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // All three detectors see every event, so rotating, pinching and panning can act together.
        // Returning true keeps the rest of the gesture coming to this view.
        gestureDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        return true;
    }

    public Bitmap getSrcBitmap() {
        return srcBitmap;
    }

    public void setSrcBitmap(Bitmap bitmap) {
        // Only the bitmap and shader change here. fitScale and offset come from onLayout, so
        // placement for a new bitmap follows the next layout pass.
        srcBitmap = bitmap;
        srcHeight = bitmap.getHeight();
        srcWidth = bitmap.getWidth();
        shader = createShader(bitmap);
        bitmapPaint.setShader(shader);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        if (laidOut && srcBitmap != null && !srcBitmap.isRecycled()) {
            Matrix matirx = new Matrix();
            // A rotation below 1 degree either way snaps to zero and clears both fields. For
            // example, 0.6 becomes 0.
            float rotate_curr = -(rotation + rotationOffset);
            if (Math.abs(rotate_curr) < 1) {
                rotation = 0;
                rotationOffset = 0;
                rotate_curr = 0;
            }
            // Pans under 2 dp snap to zero, which is 6 px at density 3.
            if (Math.abs(translateY) < DensityUtils.dip2px(getContext(), 2))
                translateY = 0;
            if (Math.abs(translateX) < DensityUtils.dip2px(getContext(), 2))
                translateX = 0;
            // The image rotates and scales around the view center, and the pan is applied last in
            // screen pixels, so scaling does not stretch it.
            matirx.postRotate(rotate_curr, viewWidth / 2, viewHeight / 2);
            matirx.postScale(scaleY * scaleX, scaleY * scaleX, viewWidth / 2, viewHeight / 2);
            matirx.postTranslate(-translateX, -translateY);
            // The cache is rebuilt at view width only when it is missing, recycled or dirty. A
            // gesture alone only redraws the cached bitmap with a new matrix.
            if (cachedBitmap == null || cachedBitmap.isRecycled()|| dirty) {
                cachedBitmap = renderBitmap((int) viewWidth);
                dirty = false;
            }
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                canvas.drawBitmap(cachedBitmap, matirx, paint);
            }
        }
    }

    /**
     * Draws the same transformed image onto an output canvas of width by height, scaling the pan
     * by width/viewWidth. For a view 500 wide and an output 1500 wide, a pan of 10 becomes 30. The
     * cache is re-rendered at output width. It is recycled afterwards, so the next onDraw renders
     * again at view size.
     */
    public void drawTransformed(Canvas canvas, int width, int height) {
        float scale = width / viewWidth;
        if (!laidOut || srcBitmap == null || srcBitmap.isRecycled()) {
            return;
        }
        Matrix matirx = new Matrix();
        float rotate_curr = -(rotation + rotationOffset);
        // The pivot is the output center. Unlike onDraw, small rotations and pans are not snapped
        // to zero here.
        matirx.postRotate(rotate_curr, width / 2, height / 2);
        matirx.postScale(scaleY * scaleX, scaleY * scaleX, width / 2, height / 2);
        matirx.postTranslate(-translateX * scale, -translateY * scale);
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = renderBitmap(width);
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(cachedBitmap, matirx, paint);
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewHeight = bottom - top;
        viewWidth=  right-left;
        // With a zero width or height the method returns before laidOut is set, so drawing keeps
        // waiting for a real size.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float view_ratio = viewWidth / viewHeight;
        laidOut = true;
        dirty = true;
        if (srcBitmap != null) {
            float bmp_ratio = srcWidth / srcHeight;
            // Example: a view 1000 by 500 (ratio 2) and a bitmap 400 by 400 (ratio 1) take the
            // else branch. fitScale is 1.25, the scaled width is 500, and offset.x is 250. A wider
            // bitmap instead fills the width and is centered vertically.
            if (bmp_ratio >= view_ratio) {
                fitScale = viewWidth / srcWidth;
                offset.x = 0;
                offset.y = (viewHeight - fitScale * srcHeight) / 2;
            } else {
                fitScale = viewHeight / srcHeight;
                offset.y = 0;
                offset.x = (viewWidth - fitScale * srcWidth) / 2;
            }
        }
    }
}
