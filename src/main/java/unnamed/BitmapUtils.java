/*
 * Scales a bitmap with filtering; the parameters give height before width.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {

    /** A copy of the bitmap at the given size; recycle also frees the original. */
    public static Bitmap scaleBitmap(Bitmap bitmap, boolean recycle, int height, int width) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true);
        // createScaledBitmap can return the source itself when the size is unchanged, and
        // recycling it then would destroy the result.
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
