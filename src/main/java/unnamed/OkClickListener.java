/*
 * Forwards a tap on the filter panel's OK button to the panel's callback as a confirm for that
 * panel; with no callback set, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

/** The filter panel's OK button. */
public class OkClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public OkClickListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onConfirm(container);
        }
    }
}
