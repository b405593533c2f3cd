/*
 * Looks the container up on the activity by id each time it runs and sets its Y translation back
 * to 0; it touches a view, so it must run on the UI thread.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Moves the colour list back to its laid-out place once it has slid out of sight. */
public final class ColorListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public ColorListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.colorlistcontainer).setTranslationY(0f);
    }
}
