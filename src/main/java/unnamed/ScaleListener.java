/*
 * Multiplies the view's scaleX by each pinch step's factor, then redraws.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.zaltevan.activity.commonview.HandleBmpView;

/** Pinch: scales the photo by the fingers' spread, from a tenth to ten times. */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final HandleBmpView view;

    public ScaleListener(HandleBmpView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Scale 8 times factor 1.5 gives 12, clamped to 10; 0.12 times 0.5 gives 0.06, raised to
        // 0.1.
        view.scaleX = Math.max(0.1f, Math.min(10f, view.scaleX * detector.getScaleFactor()));
        view.invalidate();
        return true;
    }
}
