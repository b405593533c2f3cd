/*
 * Casts the clicked view to AnimateButton and passes it, with the haze panel, to the panel's
 * static selectButton. It must only be set on AnimateButton views, or the cast throws.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView;

/** Shows the haze panel's distance and slope sliders. */
public final class IntensityItemClickListener implements View.OnClickListener {
    public final AdjustHazeFilterContainerView view;

    public IntensityItemClickListener(AdjustHazeFilterContainerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdjustHazeFilterContainerView.selectButton(view, (AnimateButton) v);
    }
}
