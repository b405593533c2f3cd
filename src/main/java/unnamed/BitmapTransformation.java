package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * Base class for {@link Transformation}s of {@link Bitmap}s.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth,
                                            int outHeight) {
        // Sizes of zero or less are rejected, except Integer.MIN_VALUE, which means keep the
        // original size.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height:" + " "
                    + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the original size.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // If transformBitmap returned the same bitmap, the original resource is reused. Otherwise
        // the new bitmap is wrapped with the pool so it can be recycled.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * Returns the transformed {@link Bitmap}.
     *
     * @param pool        A {@link BitmapPool} for intermediate {@link Bitmap}s.
     * @param toTransform The {@link Bitmap} to be transformed.
     * @param outWidth    The target width.
     * @param outHeight   The target height.
     */
    public abstract Bitmap transformBitmap(@NonNull BitmapPool pool,
                                           @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
