/*
 * Relays each slider move from the filter panel to whatever callback the panel holds at that
 * moment.
 */
package unnamed;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;
import com.zaltevan.activity.commonview.TCollageSliderView;

/** The filter panel's opacity slider: each value the user sets goes to the panel's callback. */
public class OpacitySeekListener implements TCollageSliderView.SeekListener {
    public final MagFilterHandleContainerView container;

    public OpacitySeekListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onProgressChanged(float value) {
        // The callback is looked up on every change, so one set or cleared later takes effect at
        // once; with none, the value is dropped.
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onOpacityChanged(container, value);
        }
    }
}
