/*
 * Routes a click to the activity's static type-button helper, always passing the palette button
 * found by id.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Selects the editor's colour tab, or closes it when it is open. */
public final class PaletteButtonClickListener implements View.OnClickListener {
    public final ImageHandleActivity activity;

    public PaletteButtonClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so this listener gives the palette result whatever view
        // carries it.
        ImageHandleActivity.selectTypeButtonFromActivity(activity, activity.findViewById(R.id.palettebutton));
    }
}
