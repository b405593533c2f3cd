/*
 * Forwards a tap to the container's callback, passing the container itself; with no callback set,
 * the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

/** The filter panel's button that chooses another photo. */
public class ChoosePhotoClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public ChoosePhotoClickListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at tap time, so one set later still gets the tap.
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onChoosePhoto(container);
        }
    }
}
