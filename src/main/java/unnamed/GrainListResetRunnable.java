/*
 * When run, puts the activity's grain list view back at vertical translation zero, its laid-out
 * position, undoing any slide offset applied before.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

import vhs.nice.beauty.camera.R;

public final class GrainListResetRunnable implements Runnable {
    public final ImageCameraActivity activity;

    public GrainListResetRunnable(ImageCameraActivity imageCameraActivity) {
        this.activity = imageCameraActivity;
    }

    @Override
    public final void run() {
        this.activity.getChildView(R.id.grainlistview).setTranslationY(0.0f);
    }
}
