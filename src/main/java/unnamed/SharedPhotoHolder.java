/*
 * Plain static fields shared by every screen: whatever is set stays until some caller overwrites
 * or nulls it.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * What one screen hands the editor: the photo to edit, and a filter config with its shader time
 * to start from (taken once, then cleared).
 */
public final class SharedPhotoHolder {
    public static Bitmap sourceBitmap;
    public static GroupFilterConfig filterConfig;
    public static float globalTime;
}
