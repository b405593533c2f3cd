/*
 * Passes the tapped view, cast to AnimateButton, to the panel's static selectButton; attaching
 * this listener to any other view type makes the cast fail.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHSVFilterContainerView;

/** Shows the HSV panel's cyan, magenta and yellow sliders. */
public final class CmyItemClickListener implements View.OnClickListener {
    public final AdjustHSVFilterContainerView view;

    public CmyItemClickListener(AdjustHSVFilterContainerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdjustHSVFilterContainerView.selectButton(view, (AnimateButton) v);
    }
}
