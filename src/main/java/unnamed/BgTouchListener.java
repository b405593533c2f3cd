/*
 * Returning true for every event claims the whole gesture from its first touch, so nothing beneath
 * the picker receives it; the event itself is never examined.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zaltevan.activity.commonview.TCollageBGView;

/** Keeps touches on the picker from reaching the photo beneath it. */
public class BgTouchListener implements View.OnTouchListener {
    public final TCollageBGView view;

    public BgTouchListener(TCollageBGView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
