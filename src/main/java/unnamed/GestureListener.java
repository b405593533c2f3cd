/*
 * Adds one-finger scroll distances to the view's translateX and translateY and redraws it; scrolls
 * with more fingers are still reported as handled but change nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zaltevan.activity.commonview.HandleBmpView;

/** One-finger drag: moves the photo. The view draws the pan negated, as scroll distances are. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HandleBmpView view;

    public GestureListener(HandleBmpView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e2.getPointerCount() == 1) {
            // distanceX is the previous position minus the current one, so dragging right by 10 px
            // adds -10 to translateX.
            view.translateX += distanceX;
            view.translateY += distanceY;
            view.invalidate();
        }
        return true;
    }
}
