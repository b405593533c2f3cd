/*
 * Decodes in two passes: a bounds-only decode reads the size, then a real decode samples the image
 * by a power of two. The asset is opened once for each pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtil {

    /** Decodes an asset, sampled down to about the given size. */
    public static Bitmap loadBitmap(Context context, String assetName, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetName)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Doubles while halving once more still meets both targets. A 5000 x 4200 asset asked for
        // at 2048 x 2048 gets sample 2 (2500 x 2100), since sample 4 would give 1250, which falls
        // short.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
