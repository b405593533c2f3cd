/*
 * Countdown timer for delayed photo capture. Each tick writes the remaining whole seconds into the
 * activity's delay timer view, and on finish the activity is asked to capture the photo.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.pelbezo.kunicam.activity.ImageCameraActivity;
import vhs.nice.beauty.camera.R;

public final class ImageCameraCountdown extends CountDownTimer {
    public final ImageCameraActivity activity;

    @Override
    public final void onFinish() {
        ImageCameraActivity.callCapturePhoto(activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView timer = (TextView) activity.getChildView(R.id.delayTimeContainer);
        // Rounds up to whole seconds: 2999 ms shows 3, 999 ms shows 1, and exactly 2000 ms shows
        // 2.
        timer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    public ImageCameraCountdown(ImageCameraActivity activity, long millisInFuture, long countDownInterval) {
        // Passed straight to CountDownTimer: millisInFuture sets the total delay and
        // countDownInterval sets the spacing of onTick() calls.
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
