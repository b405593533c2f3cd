/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item centered in the
 * RecyclerView. smoothScrollToPosition builds a new CenterSmoothScroller for each request. That
 * scroller keeps the inherited direction vector, uses its own speed, and swaps the edge-fit
 * distance for a center-to-center offset.
 */
package com.pelbezo.kunicam.util;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class CenterLinearManager extends LinearLayoutManager {

    public CenterLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLinearManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The target position must be set before startSmoothScroll hands the scroller to the
        // RecyclerView to run.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, from 150 ms per inch divided by screen dpi; at 480 dpi each
            // pixel takes 150/480 = 0.3125 ms.
            return 150f / displayMetrics.densityDpi;
        }

        // 让目标 item 的中心对齐到容器中心
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored. Example: box 0..1080 has center 540 and view 100..300 has
            // center 200, so dt = 540 - 200 = 340. Integer division rounds each half down for odd
            // widths.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
