/*
 * Passes the clicked view, cast to AnimateButton, to the HSV panel's static button selector, so it
 * belongs only on AnimateButtons or the cast throws.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSVFilterContainerView;

/** Shows the HSV panel's red, green and blue sliders. */
public final class RgbItemClickListener implements View.OnClickListener {
    public final AdjustHSVFilterContainerView view;

    public RgbItemClickListener(AdjustHSVFilterContainerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdjustHSVFilterContainerView.selectButton(view, (AnimateButton) v);
    }
}
