package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPopup's image viewer popup: the images it pages through, the one shown
 * (position; with loop on it grows past the last and wraps) and the loader of their files.
 */
public class ImagePreviewPopup extends FrameLayout {
    public PopupImageLoader imageLoader;
    public List<Object> images = new ArrayList<>();
    public boolean loop;
    public int position;

    public ImagePreviewPopup(Context context) {
        super(context);
    }
}
