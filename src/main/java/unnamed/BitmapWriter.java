/*
 * Writes a bitmap as JPEG at quality 95, first creating any missing parent folders. The stream
 * closes on every path, and an encode failure is raised as an IOException, so it leaves wrapped in
 * the same RuntimeException as a write error.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapWriter {

    /** Writes the bitmap as a JPEG; a failure is thrown unchecked. */
    public static void saveToFile(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("could not encode " + file);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
