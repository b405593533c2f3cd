package unnamed;

import android.graphics.Bitmap;

/** The photo handed from screen to screen while it is edited and shared. */
public class SharedPhotoHolder {
    public static Bitmap sourceBitmap;
}
