package unnamed;

import android.content.Context;

import java.io.File;

/** Stand-in for XPopup's image loader: the file that holds the image an image viewer shows. */
public interface PopupImageLoader {
    File getImageFile(Context context, Object uri);
}
