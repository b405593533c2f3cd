/*
 * Flips the clicked view's selected state and passes the new state, with the container, to the
 * container's callback; with no callback set the button still toggles but nothing is told.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.MagFilterHandleContainerView;

/** The filter panel's "filter all" button: each tap toggles it and reports its new state. */
public class FilterAllClickListener implements View.OnClickListener {
    public final MagFilterHandleContainerView container;

    public FilterAllClickListener(MagFilterHandleContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        if (MagFilterHandleContainerView.getCallback(container) != null) {
            MagFilterHandleContainerView.getCallback(container).onFilterAllToggled(container, v.isSelected());
        }
    }
}
