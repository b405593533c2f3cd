/*
 * Waits for the end of the preview's move and then calls the share activity's animateIn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** Once the preview has moved into place, the share row and the buttons come in. */
public class TransitionAnimListener extends AnimatorListenerAdapter {
    public final PhotoShareActivity activity;

    public TransitionAnimListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also fires after a cancel, so a cancelled move still brings the share row
        // and buttons in.
        activity.animateIn();
    }
}
