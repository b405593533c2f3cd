/*
 * On every click, passes the activity and its light-leak layout to
 * ImageCameraActivity.callSelectFilterTab. The view found under that id must be a FrameLayout, or
 * the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.pelbezo.kunicam.activity.ImageCameraActivity;
import vhs.nice.beauty.camera.R;

/**
 * Click handler for the light-leak button.
 */
public final class CameraLightLeakTabClickListener implements View.OnClickListener
{
    /**
     * Held for every click, since both the layout lookup and the tab selection need it.
     */
    public final ImageCameraActivity activity;

    @Override
    public final void onClick(View v)
    {
        // The layout is looked up by id, not taken from v, so the same layout is passed wherever
        // this listener is attached.
        FrameLayout layout = (FrameLayout) activity.getChildView(R.id.lightleakbutton);
        ImageCameraActivity.callSelectFilterTab(activity, layout);
    }

    public CameraLightLeakTabClickListener(ImageCameraActivity activity)
    {
        this.activity = activity;
    }
}
