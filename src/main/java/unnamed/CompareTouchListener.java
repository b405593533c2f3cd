/*
 * Hands every touch event on the compare button to OriginImageTouchListener.showOriginWhileHeld
 * with the activity, and returns that method's answer as whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** While the compare button is held, the original photo shows over the filtered one. */
public final class CompareTouchListener implements View.OnTouchListener {
    public final ImageHandleActivity activity;

    public CompareTouchListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return OriginImageTouchListener.showOriginWhileHeld(activity, event);
    }
}
