/*
 * Forwards a vertical-flip click to the container's callback, passing the container itself.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

/** The filter panel's vertical-flip button. */
public class VerticalFlipClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public VerticalFlipClickListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // With no callback set the click does nothing; otherwise the callback is looked up again
        // and told.
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onVerticalFlip(container);
        }
    }
}
