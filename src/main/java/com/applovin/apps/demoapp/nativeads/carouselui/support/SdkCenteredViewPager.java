/*
 * Stores an inter-page padding value and a pending scroll target, and posts its scroll work so
 * that it runs after the pager's pending layout. setTargetScrollX stores the target;
 * scrollToTarget posts a task carrying it. Every new adapter also posts a reset task that receives
 * this pager.
 */
package com.applovin.apps.demoapp.nativeads.carouselui.support;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import unnamed.PagerScrollTask;
import unnamed.ViewPagerResetTask;

/**
 * A ViewPager for ad cards whose first page sits centred, shifted by the padding between pages;
 * a new adapter scrolls back to it.
 */
public class SdkCenteredViewPager extends ViewPager {

    /**
     * Only stored here; other code reads it back through getInterPagePadding.
     */
    private float interPagePadding;
    private int targetScrollX;

    public SdkCenteredViewPager(Context context) {
        super(context);
    }

    public SdkCenteredViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getInterPagePadding() {
        return interPagePadding;
    }

    public void setInterPagePadding(float interPagePadding) {
        this.interPagePadding = interPagePadding;
    }

    /** Sets where the next scrollToTarget() scrolls to, in pixels. */
    public static int setTargetScrollX(SdkCenteredViewPager pager, int scrollX) {
        pager.targetScrollX = scrollX;
        return scrollX;
    }

    /** Scrolls to the target set by setTargetScrollX, after pending layout. */
    public void scrollToTarget() {
        // The target is read when the task is posted, so a later setTargetScrollX does not change
        // a scroll that is already queued.
        post(new PagerScrollTask(this, targetScrollX));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Posted rather than run directly, so the reset happens after the new adapter's pages are
        // laid out.
        post(new ViewPagerResetTask(this));
    }
}
