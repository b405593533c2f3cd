/*
 * Receives the GL view's rendered result; the save runs on the UI thread, and its callback opens
 * the share screen with a File for the reported path.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.io.File;

import org.wysaid.view.ImageGLSurfaceView;

/** Saves the edited picture to the photo folder and opens the share screen with it. */
public final class ResultBitmapCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final ImageHandleActivity activity;

    public ResultBitmapCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void get(final Bitmap bmp) {
        // A null bitmap means there is nothing to save, so the screen stays where it is.
        if (bmp == null) {
            return;
        }
        // The GL view may answer from its own thread; the screen is left from the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The anonymous classes capture bmp and activity, so both stay referenced until
                // the save calls back.
                PhotoSaveTool.savePhoto(activity, bmp, true, null, new PhotoSaveTool.SaveCallback() {
                    @Override
                    public void onSaved(boolean success, String filePath) {
                        PhotoShareActivity.start(activity, new File(filePath));
                    }
                });
            }
        });
    }
}
