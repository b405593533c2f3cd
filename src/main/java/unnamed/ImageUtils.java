/*
 * Bitmap helpers for the editor. One decodes a file URI at a reduced power-of-two sample size; the
 * other is a two-pass box blur over packed ARGB ints that keeps a running sum per channel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public final class ImageUtils {

    /**
     * Decodes the picture behind a file URI string, sampled down to about the screen's width;
     * null when there is none or it can't be read.
     */
    public static Bitmap loadBitmap(String uriString, Context context) {
        if (uriString == null) {
            return null;
        }
        String path = Uri.parse(uriString).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        // Doubles the sample while halving once more still leaves the width at or above the
        // screen's. For a 4000 px photo on a 1080 px screen, 2000 ≥ 1080 gives sample 2, then 1000
        // < 1080 stops, so the decode is 2000 px wide. An unreadable file leaves outWidth at -1,
        // the loop never runs, and the second decode returns null.
        while (options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A copy of the bitmap with each pixel averaged over a box of the given radius. */
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] rows = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The first pass blurs rows (h lines of w pixels, one apart) from pixels into rows. The
        // second blurs columns (w lines of h pixels, w apart) back into pixels, which gives the
        // full 2D box average.
        boxPass(pixels, rows, h, w, w, 1, radius);
        boxPass(rows, pixels, w, h, 1, w, radius);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages along each of the lines (lineStep apart, length pixels of step apart) a window of
     * 2 * radius + 1 pixels, the edge pixels standing in beyond the ends.
     */
    private static void boxPass(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        // The window holds n pixels and starts centred on the first pixel, with indexes below 0
        // clamped. With radius 1 at i = 0 it averages p0, p0 and p1; radius 0 copies the pixels
        // unchanged.
        int n = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int[] sum = new int[4];
            for (int k = -radius; k <= radius; k++) {
                add(sum, in[base + clamp(k, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                // Each channel sum divided by n is the window average. The window then slides by
                // adding the pixel that enters at i + radius + 1 and removing the one that leaves
                // at i - radius.
                out[base + i * step] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | (sum[3] / n);
                add(sum, in[base + clamp(i + radius + 1, length) * step], 1);
                add(sum, in[base + clamp(i - radius, length) * step], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        // Alpha uses an unsigned shift, so an opaque pixel adds 255 and not a negative value; the
        // other channels are masked to 8 bits.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }
}
