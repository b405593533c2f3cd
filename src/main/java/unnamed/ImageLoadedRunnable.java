/*
 * Holds the editor activity and a decoded result. When run, it sets the result's bitmap on
 * originImageView and passes the same bitmap to the activity's loadPreviewBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/**
 * Once the photo is in the GL view: puts the original under the compare view and makes the
 * lists' preview pictures from it.
 */
public final class ImageLoadedRunnable implements Runnable {
    public final ImageHandleActivity activity;
    /**
     * Read only when run, so its value may still be filled in after this object is built.
     */
    public final ImageResult<Bitmap> result;

    public ImageLoadedRunnable(ImageHandleActivity activity, ImageResult<Bitmap> result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ((ImageView) activity.findViewById(R.id.originImageView)).setImageBitmap(result.value);
        activity.loadPreviewBitmap(result.value);
    }
}
