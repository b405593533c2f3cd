package unnamed;

import android.view.View;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView;

/** Shows the haze panel's colour sliders. */
public final class ColorItemClickListener implements View.OnClickListener {
    public final AdjustHazeFilterContainerView view;

    public ColorItemClickListener(AdjustHazeFilterContainerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdjustHazeFilterContainerView.selectButton(view, (AnimateButton) v);
    }
}
