/*
 * Lets a touch handler show the unfiltered photo from press to release by switching the
 * original-image view's alpha in a static helper.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** While the photo is held, the original shows over the filtered one. */
public final class OriginImageTouchListener implements View.OnTouchListener {
    public final ImageHandleActivity activity;

    public OriginImageTouchListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return showOriginWhileHeld(activity, event);
    }

    /** The original view lies over the GL view, clear until a press and again on release. */
    static boolean showOriginWhileHeld(ImageHandleActivity activity, MotionEvent event) {
        View origin = activity.findViewById(R.id.originImageView);
        // Only the first finger's down and the last finger's up or cancel change the alpha; moves
        // and extra fingers fall to the default case.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                origin.setAlpha(1f);
                // Consuming the down is what keeps the later up or cancel coming to this view, so
                // the original is hidden again.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                origin.setAlpha(0f);
                return true;
            default:
                return true;
        }
    }
}
