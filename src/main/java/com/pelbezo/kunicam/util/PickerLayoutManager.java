/*
 * A LinearLayoutManager for a horizontal picker that scales each child by its distance from the
 * horizontal center and, when scrolling stops, reports the largest child. scaleChildren runs after
 * every horizontal scroll and every layout, so scales always match current positions.
 * onScrollStateChanged then reads scaleY back to find the selection. scaleFactor, distanceRatio
 * and alphaEnabled are read on each scaleChildren pass, so changes show on the next scroll or
 * layout. Smooth scrolls go through PickerSmoothScroller.
 */
package com.pelbezo.kunicam.util;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener{
        void onItemSelected(View itemView);
    }

    /**
     * Largest fraction a child shrinks; 0.4 gives scale 0.6 at or beyond the distance limit.
     */
    public float scaleFactor;
    /**
     * Distance limit as a fraction of half the width; beyond it the scale stops shrinking.
     */
    public float distanceRatio;
    public boolean alphaEnabled;



    /**
     * Called when scrolling goes idle, with the child whose scaleY is largest.
     */
    public OnItemSelectedListener selectedListener;


    protected PickerLayoutManager() {
        super(null);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only horizontal orientation scrolls here; otherwise it consumes 0 pixels.
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            // Scales are recomputed after the move, because every child's center has shifted.
            scaleChildren();
            return scrolled;
        } else {
            return 0;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        if (state == RecyclerView.SCROLL_STATE_IDLE && selectedListener != null) {
            // 找出 scaleY 最大的 item
            int idx = 0;
            // Strict < keeps the first child on ties. With no children idx stays 0.
            float maxScaleY = 0;
            for (int i = 0; i < getChildCount(); i++) {

                float scaleY = getChildAt(i).getScaleY();
                if (maxScaleY < scaleY) {
                    maxScaleY = scaleY;
                    idx = i;
                }
            }
            View item = getChildAt(idx);
            selectedListener.onItemSelected(item);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new PickerSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A fresh layout places children without scales, so they are applied here too.
        scaleChildren();
    }

    /**
     * scale = 1 - scaleFactor * d / d0, with d clamped to d0. Example: width 1000 gives mid 500;
     * distanceRatio 0.5 gives d0 250; with scaleFactor 0.4, a child centered at 400 has d 100 and
     * scale 0.84. A child 250 or more away gets 0.6.
     */
    public final void scaleChildren(){
        float mid = getWidth() / 2.0f;
        float d0 = distanceRatio * mid;
        float s0 = 1f;
        float d1 = scaleFactor * -s0;
        for (int i = 0; i < getChildCount(); i++){
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            float d = Math.min(d0, Math.abs(mid - childMid));
            float scale = s0 + d1 * d / d0;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // When enabled, alpha equals the scale, so far items fade as they shrink.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    private class PickerSmoothScroller extends LinearSmoothScroller {

        public PickerSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return super.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 200 ms per inch, so each pixel takes 200 / dpi ms.
            return 200f /displayMetrics.densityDpi;
        }
    }
}
