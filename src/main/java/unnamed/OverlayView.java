/*
 * A plain View made from a context, adding no drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Drawn over the camera preview. */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
