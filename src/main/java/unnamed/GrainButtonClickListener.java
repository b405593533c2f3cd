/*
 * Click handler that ignores the clicked view, looks up the grain button in the activity, and
 * selects it through the activity's static type-button helper.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

public final class GrainButtonClickListener implements View.OnClickListener {
    public final ImageHandleActivity activity;

    @Override
    public final void onClick(View v) {
        ImageHandleActivity.selectTypeButtonFromActivity(activity, activity.findViewById(R.id.grainbutton));
    }

    public GrainButtonClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }
}
