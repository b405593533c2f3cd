/*
 * Saves a picture from the popup image loader into the shared Pictures folder. The loader supplies
 * the file, which is copied byte for byte under a timestamped name into a folder named after the
 * app. The copy is then passed to the media scanner, and a toast reports the outcome.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageSaveUtils {

    /**
     * Copies the file the loader holds for the image into the app's folder in Pictures, has it
     * scanned into the gallery and says whether it worked.
     */
    public static void saveToAlbum(Context context, PopupImageLoader loader, Object image) {
        boolean saved = false;
        try {
            File source = loader.getImageFile(context, image);
            File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    AppNameHelper.getAppName(context));
            album.mkdirs();
            // The millisecond prefix keeps two saves of the same file from overwriting each other,
            // unless both happen in the same millisecond.
            File target = new File(album, System.currentTimeMillis() + "_" + source.getName());
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, so the loop stops on any count that is
                // not positive.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            // The scan is asynchronous with no callback, so saved only means the copy finished.
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(context, saved ? "Saved to the album" : "Could not save the picture", Toast.LENGTH_SHORT).show();
    }
}
