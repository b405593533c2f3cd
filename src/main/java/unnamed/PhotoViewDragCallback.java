/*
 * Drives vertical dragging inside a PhotoViewContainer through ViewDragHelper. While a drag is in
 * progress, container.b moves with the captured child, and both shrink as the offset grows. On
 * release, a() is called on the object from PhotoViewContainer.b, or both views slide back to the
 * origin.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.widget.PhotoViewContainer;

public class PhotoViewDragCallback extends ViewDragHelper.Callback {


    public final PhotoViewContainer container;

    public PhotoViewDragCallback(PhotoViewContainer container) {
        this.container=container;
    }


    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        // The view moves at half the finger's pace, measured from container.b's top rather than
        // the proposed top, and its magnitude is clamped to PhotoViewContainer.a in either
        // direction: a top of 40 with dy 30 gives 55.
        int result = container.b.getTop() + dy / 2;
        if (result >= 0) {
            return Math.min(result, PhotoViewContainer.a(this.container));
        }
        return -Math.min(-result, PhotoViewContainer.a(this.container));
    }


    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView != container.b) {
            container.b.offsetTopAndBottom(dy);
        }

        // The scale shrinks linearly with distance: at an offset equal to PhotoViewContainer.a,
        // percent is 1 and scale 0.8, while halfway gives 0.9.
        float percent = 1.0f * Math.abs(top) / PhotoViewContainer.a(this.container);
        float scale = 1 - percent * 0.2f;
        container.b.setScaleX(scale);
        container.b.setScaleY(scale);

        changedView.setScaleX(scale);
        changedView.setScaleY(scale);

        if (PhotoViewContainer.b(this.container) != null) {
            PhotoViewContainer.b(this.container).a(dy, scale, percent);
        }

    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // A release beyond PhotoViewContainer.c hands off. Otherwise both views animate back to
        // the origin, and invalidation is posted so the animation keeps running.
        if (Math.abs(releasedChild.getTop()) > PhotoViewContainer.c(this.container)) {
            if (PhotoViewContainer.b(this.container) != null) {
                PhotoViewContainer.b(this.container).a();
            }
        } else {
            PhotoViewContainer.d(this.container).smoothSlideViewTo(container.b, 0, 0);
            PhotoViewContainer.d(this.container).smoothSlideViewTo(releasedChild, 0, 0);
            ViewCompat.postInvalidateOnAnimation(container);
        }
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // Capture is refused whenever container.f is set.
        return !container.f;
    }


    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
        // A nonzero range lets the helper treat vertical drags as possible.
        return 1;
    }
}
