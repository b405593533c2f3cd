package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Stand-in for the CGE library's picture GL view: no GL and no filtering. It keeps what it is
 * given (the picture, the filter config string, intensities and shader time), shows the picture
 * as it is, asks the app's loader for each file a config names, and hands the picture back as
 * the result.
 */
public class ImageGLSurfaceView extends View {

    public enum DisplayMode {
        DISPLAY_ASPECT_FILL
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private static final Pattern FILE = Pattern.compile("\\S+\\.(png|jpg|jpeg|fsh|vsh|glsl)\\b");

    private Bitmap bitmap;
    private DisplayMode displayMode;
    private String filterConfig = "";
    private float globalTime;
    /** Intensity set per filter index (the last one set for that index). */
    public final Map<Integer, Float> intensities = new HashMap<>();
    private OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks the loader for each image and shader text the config names. */
    static void loadFiles(String config) {
        Matcher m = FILE.matcher(config == null ? "" : config);
        while (m.find()) {
            String ext = m.group(1);
            if (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg")) {
                CGENativeLibrary.loadImage(m.group());
            } else {
                CGENativeLibrary.loadText(m.group());
            }
        }
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    /** The surface is ready once the view is in a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (surfaceCreatedCallback != null) surfaceCreatedCallback.surfaceCreated();
            }
        });
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
        loadFiles(filterConfig);
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public void setFilterIGlobalTime(float time) {
        globalTime = time;
    }

    public float getFilterGlobalTime() {
        return globalTime;
    }

    /**
     * Both param and shouldProcess are ignored here, and nothing is rendered, unlike the real
     * view, which hands them to its native filter.
     */
    public void setFilterIntensityForIndexNew(float intensity, int index, int param, boolean shouldProcess) {
        intensities.put(index, intensity);
    }

    /** The picture as given: no filter is rendered here. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(bitmap);
    }

    /**
     * Empty here, unlike GLSurfaceView, whose onPause pauses its rendering thread.
     */
    public void onPause() {
    }

    /**
     * Empty here, unlike GLSurfaceView, whose onResume restarts its rendering thread.
     */
    public void onResume() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0) return;
        float scale = Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
