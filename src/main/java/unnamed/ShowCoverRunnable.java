/*
 * Touches the share activity's public views, so it must run on the UI thread after they exist; the
 * two fades and the move start together.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/**
 * Ends the share screen's opening: the cover and the OK icon fade out, and the blurred preview
 * shows and moves onto the preview frame; TransitionAnimListener goes on from there.
 */
public class ShowCoverRunnable implements Runnable {
    public final PhotoShareActivity activity;

    public ShowCoverRunnable(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runCoverViewAnim(activity.coverView);
        activity.runCoverViewAnim(activity.okIcon);
        // Made fully opaque first so the preview is visible for its whole move.
        activity.sharePreviewStart.setAlpha(1.0f);
        activity.animateTransition(activity.sharePreviewStart, activity.previewView, 1);
    }
}
