package com.lxj.xpopup.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DrawerSlideRunnable;
import unnamed.SlideEdge;

/**
 * Stand-in for XPopup's PopupDrawerLayout: a drawer whose content (d, its child) waits beyond the
 * edge e until open() slides it in with the drag helper b.
 */
public class PopupDrawerLayout extends FrameLayout {
    public final ViewDragHelper b;
    public View d;
    public SlideEdge e = SlideEdge.Left;
    private boolean laidOut;

    public PopupDrawerLayout(Context context) {
        super(context);
        b = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return false;
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        d = child;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        if (d == null) return;
        // First laid out just beyond its edge; after that it stays where it was slid.
        int left = laidOut ? d.getLeft() : e == SlideEdge.Left ? -d.getMeasuredWidth() : getMeasuredWidth();
        d.layout(left, 0, left + d.getMeasuredWidth(), d.getMeasuredHeight());
        laidOut = true;
    }

    public void open() {
        post(new DrawerSlideRunnable(this));
    }

    @Override
    public void computeScroll() {
        if (b.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }
}
