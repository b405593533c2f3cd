/*
 * Dispatches taps to one of two views: a button click goes to the haze panel's static
 * selectButton, and a list item click looks up the colour adapter's item at that position and
 * passes it to the collage background's selectItemOf.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelbezo.kunicam.view.AnimateButton;
import com.pelbezo.kunicam.view.adjustcontainer.AdjustHazeFilterContainerView;
import com.zaltevan.activity.commonview.TCollageBGView;

/**
 * Shows the haze panel's colour sliders; or, in the collage's background picker, selects the
 * colour tapped.
 */
public final class ColorItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Only the field whose constructor was used is non-null, so an instance must be registered
     * only for its matching callback; a clicked view that is not an AnimateButton throws at the
     * cast.
     */
    public final AdjustHazeFilterContainerView view;
    public final TCollageBGView bgView;

    public ColorItemClickListener(AdjustHazeFilterContainerView view) {
        this.view = view;
        this.bgView = null;
    }

    public ColorItemClickListener(TCollageBGView bgView) {
        this.view = null;
        this.bgView = bgView;
    }

    @Override
    public void onClick(View v) {
        AdjustHazeFilterContainerView.selectButton(view, (AnimateButton) v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        TCollageBGView.selectItemOf(bgView, bgView.colorAdapter.getItem(position));
    }
}
