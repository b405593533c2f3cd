/*
 * Reads the container's callback through MagFilterHandleContainerView's static getCallback and
 * calls onFlip with the container itself, so the receiver learns which container flipped; the
 * class holds only that container.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

public class HorizontalFlipClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public HorizontalFlipClickListener(MagFilterHandleContainerView containerView) {
        this.container = containerView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no callback is set. Otherwise the flip is reported.
        if (MagFilterHandleContainerView.getCallback(this.container) != null) {
            MagFilterHandleContainerView.getCallback(this.container).onFlip(this.container);
        }

    }
}
