/*
 * A FrameLayout built from a context alone, adding no children or logic.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the camera preview. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }
}
