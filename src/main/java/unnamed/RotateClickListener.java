/*
 * Turns a tap on the rotate button into an onRotate call on the panel's current callback; with no
 * callback set, nothing happens.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

/** The filter panel's rotate button. */
public class RotateClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public RotateClickListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onRotate(container);
        }
    }
}
