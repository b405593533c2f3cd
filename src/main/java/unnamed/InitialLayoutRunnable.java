/*
 * When run, finds the glitch button by id and passes it to the activity's static
 * selectTypeButtonFromActivity, the same call the light-leak button's listener makes.
 */
package unnamed;


import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Opens the glitch tab once the editor is laid out. */
public final class InitialLayoutRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public InitialLayoutRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ImageHandleActivity.selectTypeButtonFromActivity(activity, activity.findViewById(R.id.glitchbutton));
    }
}
