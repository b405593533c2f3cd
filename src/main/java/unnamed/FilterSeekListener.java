/*
 * Links a two-line seek bar to the filter intensity on ImageHandleActivity. Touch start hides the
 * progress text. Each progress change stores the percent, reapplies it for the current filter type
 * on the GL image view and shows it as text. Touch end does nothing.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import java.text.DecimalFormat;

import org.wysaid.view.ImageGLSurfaceView;

import galdevio.camera.com.commonlib.TwoLineSeekBar;
import vhs.nice.beauty.camera.R;

public final class FilterSeekListener implements TwoLineSeekBar.OnSeekChangeListener {
    public final ImageHandleActivity activity;

    public FilterSeekListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTouch(float percent, float progress) {
        ImageHandleActivity.hideProgressText(this.activity);
    }

    @Override
    public void onTouchEnd() {
    }

    @Override
    public void onProgressChanged(float percent, float progress) {
        ImageHandleActivity.setIntensity(this.activity, percent);
        ImageHandleActivity.getFilterConfig(this.activity).applyIntensity(percent,
                ImageHandleActivity.getFilterType(this.activity),
                (ImageGLSurfaceView) this.activity.findViewById(R.id.imageFilterGlView));
        // Formats with at least one integer digit and exactly two decimals, e.g. 0.5 becomes
        // "0.50" and 1 becomes "1.00".
        String valueText = new DecimalFormat("##0.00").format(Float.valueOf(percent));
        ImageHandleActivity.updateProgressTextFromActivity(this.activity, valueText);
    }
}
