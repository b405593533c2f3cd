/*
 * Sets the collage background picker to GONE on any tap, so it is hidden and takes no layout
 * space; nothing else about the picker changes.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.TCollageBGView;

/** The arrow at the picker's top closes it. */
public class DownClickListener implements View.OnClickListener {
    public final TCollageBGView view;

    public DownClickListener(TCollageBGView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
