/*
 * Keeps one instance whose release recycles the bitmap in SharedPhotoHolder's static field,
 * skipping null or already recycled ones; the field stays set and must not be drawn again.
 */
package unnamed;

import android.graphics.Bitmap;

/** Frees what an editing session leaves in memory once the user goes home. */
public final class ResourceCleaner {
    private static final ResourceCleaner INSTANCE = new ResourceCleaner();

    public static ResourceCleaner getInstance() {
        return INSTANCE;
    }

    /** Recycles the shared source photo; the caller then drops it. */
    public void release() {
        Bitmap photo = SharedPhotoHolder.sourceBitmap;
        if (photo != null && !photo.isRecycled()) {
            photo.recycle();
        }
    }
}
