package com.lxj.xpopup.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DensityUtils;
import unnamed.PhotoViewDragCallback;

/**
 * Stand-in for XPopup's PhotoViewContainer: the image viewer's frame, whose photo (its first
 * child, b) is dragged up or down with PhotoViewDragCallback; a drag past the release distance
 * tells the listener to close the viewer.
 */
public class PhotoViewContainer extends FrameLayout {

    public interface OnDragChangeListener {
        /** A drag ended past the release distance. */
        void a();

        /** The photo moved by dy, now at the given scale and fraction of the drag range. */
        void a(int dy, float scale, float fraction);
    }

    public View b;
    /** Set while the photo is zoomed in: it is not dragged then. */
    public boolean f;
    public OnDragChangeListener dragChangeListener;
    private final ViewDragHelper dragHelper;
    private final int releaseOffset;
    private int maxOffset;

    public PhotoViewContainer(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new PhotoViewDragCallback(this));
        releaseOffset = DensityUtils.dip2px(context, 80);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (b == null) b = child;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxOffset = h / 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(false)) ViewCompat.postInvalidateOnAnimation(this);
    }

    /** How far the photo may be dragged: a third of the height. */
    public static int a(PhotoViewContainer container) {
        return container.maxOffset;
    }

    public static OnDragChangeListener b(PhotoViewContainer container) {
        return container.dragChangeListener;
    }

    /** How far a drag must go to close the viewer when released. */
    public static int c(PhotoViewContainer container) {
        return container.releaseOffset;
    }

    public static ViewDragHelper d(PhotoViewContainer container) {
        return container.dragHelper;
    }
}
