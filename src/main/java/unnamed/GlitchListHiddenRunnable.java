/*
 * Looks up the glitch list view by id in the activity it holds and sets its Y translation to zero;
 * the class keeps no other state than that activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Moves the glitch list back to its laid-out place once it has slid out of sight. */
public final class GlitchListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public GlitchListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.glitchlistview).setTranslationY(0f);
    }
}
