/*
 * Follows pointers 0 and 1: the second finger's down records the start angle of the line between
 * them, each later move recomputes the wrapped turn and reports it, and the first lift or cancel
 * after that ends the gesture with one end report.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation: reports the angle, in degrees clockwise on screen, that the line between
 * the first two pointers has turned since the second one came down.
 */
public class RotationDetector {

    public interface OnRotationListener {
        void onRotation(RotationDetector detector);

        void onRotationEnd(RotationDetector detector);
    }

    public final OnRotationListener listener;
    /**
     * The angle from pointer 0 to pointer 1 when the second finger landed, in atan2 degrees from
     * -180 to 180.
     */
    public float startAngle;
    public float angle;
    public boolean active;

    public RotationDetector(Context context, OnRotationListener listener) {
        this.listener = listener;
    }

    public float getAngle() {
        return angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startAngle = angleOf(event);
                    angle = 0;
                    active = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (active && event.getPointerCount() >= 2) {
                    // Kept within -180..180 so crossing the atan2 seam does not jump a full turn.
                    angle = ((angleOf(event) - startAngle) % 360 + 540) % 360 - 180;
                    listener.onRotation(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger, not just one of the first two, ends the rotation.
                if (active) {
                    active = false;
                    listener.onRotationEnd(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public static float angleOf(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
