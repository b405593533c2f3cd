/*
 * Offers static helpers: a drawable looked up with the context's theme, and a bitmap redrawn at a
 * chosen size and config.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ResourceUtil {

    /** The drawable of the given id; a missing one throws Resources.NotFoundException. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }

    /** A width x height copy of the bitmap, in the given config; a null bitmap gives null. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, Bitmap.Config config) {
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createBitmap(width, height, config);
        // A null source rect takes the whole bitmap and stretches it to fill, ignoring aspect:
        // 200x100 into 100x100 halves only the width, with filtering smoothing it.
        new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }
}
