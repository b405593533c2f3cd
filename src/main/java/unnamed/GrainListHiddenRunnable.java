/*
 * Looks up the grain list view by id in the activity it holds and sets its Y translation back to
 * zero; the class keeps no other state than that activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Moves the grain list back to its laid-out place once it has slid out of sight. */
public final class GrainListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public GrainListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.grainlistview).setTranslationY(0f);
    }
}
