/*
 * Ignores which view was clicked and always passes the lightleakbutton view, found by id, to the
 * activity's static selectTypeButtonFromActivity, so it can be attached to any view that should
 * act on that tab.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Selects the editor's light-leak tab, or closes it when it is open. */
public final class LightLeakButtonClickListener implements View.OnClickListener {
    public final ImageHandleActivity activity;

    public LightLeakButtonClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageHandleActivity.selectTypeButtonFromActivity(activity, activity.findViewById(R.id.lightleakbutton));
    }
}
