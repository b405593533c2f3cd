package unnamed;

import android.support.v7.widget.RecyclerView;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

import kotlin.jvm.internal.Intrinsics;
import vhs.nice.beauty.camera.R;

/**
 * Moves the grain list back to its laid-out position.
 */
public final class GrainListResetRunnable implements Runnable {
    public final ImageCameraActivity activity;

    public GrainListResetRunnable(ImageCameraActivity imageCameraActivity) {
        this.activity = imageCameraActivity;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if this id resolves to a view that is not a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) this.activity.getChildView(R.id.grainlistview);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "grainlistview");
        // Zero removes any vertical offset left by earlier sliding.
        recyclerView.setTranslationY(0.0f);
    }
}
