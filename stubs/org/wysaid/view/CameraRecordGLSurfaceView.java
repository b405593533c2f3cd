package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;

/**
 * Stand-in for the CGE library's recording camera GL view: a preview with no camera device and
 * no GL that keeps the filter config string it is given. A picture taken is the file that the
 * system property "camera.picture" names, else a plain grey frame of the view's size.
 */
public class CameraRecordGLSurfaceView extends CameraGLSurfaceViewWithTexture {

    /** The system property naming the picture file that a capture returns. */
    public static final String PICTURE_SETTING = "camera.picture";

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls the shutter callback, if any, then hands the picture to the callback. */
    public void takePicture(Camera.ShutterCallback shutterCallback, TakePictureCallback callback) {
        if (shutterCallback != null) shutterCallback.onShutter();
        String path = System.getProperty(PICTURE_SETTING);
        Bitmap bmp = path == null ? null : BitmapFactory.decodeFile(path);
        if (bmp == null) {
            bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.GRAY);
        }
        callback.takePictureOK(bmp);
    }
}
