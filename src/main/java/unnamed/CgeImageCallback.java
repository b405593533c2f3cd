/*
 * Supplies the CGE native library with images and text on demand. Images are decoded through the
 * current activity, bounded by the screen width, and text is read whole from the application's
 * assets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.pelbezo.kunicam.PolarApplication;
import com.pelbezo.kunicam.activity.BaseActivity;

import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public class CgeImageCallback implements CGENativeLibrary.LoadImageCallback {

    public final PolarApplication application;
    public CgeImageCallback(PolarApplication app) {
        application = app;
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        try {
            // Both target dimensions use the screen width, so the bitmap is requested within a
            // square bound; any failure returns null instead of throwing.
            int width = ScreenUtil.getScreenWidth(BaseActivity.currentActivity);
            return BitmapUtil.loadBitmap(BaseActivity.currentActivity, name, width, width);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void loadImageOK(Bitmap bitmap, Object arg) {
        Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
    }

    @Override
    public String loadText(String name) {
        // Stays empty if the asset cannot be opened or read, because every error is swallowed.
        String result = "";
        try {
            InputStream inputStream = application.getAssets().open(name);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer);
        }catch (Throwable e) {
        }
        return result;
    }
}
