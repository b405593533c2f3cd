/*
 * When run, finds the light-leak list container by id and sets its Y translation to zero. Unlike
 * the glitch and grain versions, it resets the container rather than a list view.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Moves the light-leak list back to its laid-out place once it has slid out of sight. */
public final class LightLeakListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public LightLeakListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.lightleaklistcontainer).setTranslationY(0f);
    }
}
