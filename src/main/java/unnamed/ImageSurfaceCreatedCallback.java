/*
 * When the GL view reports that its surface exists, this callback calls the activity's
 * onCreateFilterSucc, which does the follow-up work; it keeps no state besides the activity.
 */
package unnamed;

import org.wysaid.view.ImageGLSurfaceView;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Loads the photo into the GL view once its surface exists. */
public final class ImageSurfaceCreatedCallback implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
    public final ImageHandleActivity activity;

    public ImageSurfaceCreatedCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated() {
        activity.onCreateFilterSucc();
    }
}
