/*
 * Sends the detector's live angle to the view's temporary offset, and the gesture's end folds that
 * offset into the stored rotation.
 */
package unnamed;

import com.zaltevan.activity.commonview.HandleBmpView;

/**
 * Turns the photo with the fingers while they rotate, and keeps the turn when they lift. The view
 * draws -(rotation + rotationOffset), so a clockwise turn is stored negated.
 */
public class RotateListener implements RotationDetector.OnRotationListener {
    public final HandleBmpView view;

    public RotateListener(HandleBmpView view) {
        this.view = view;
    }

    @Override
    public void onRotation(RotationDetector detector) {
        view.rotationOffset = -detector.getAngle();
        view.invalidate();
    }

    @Override
    public void onRotationEnd(RotationDetector detector) {
        // With rotation -30, a 45-degree clockwise gesture (offset -45) leaves rotation -75 and
        // offset 0, so the next gesture starts from zero.
        view.rotation += view.rotationOffset;
        view.rotationOffset = 0;
        view.invalidate();
    }
}
