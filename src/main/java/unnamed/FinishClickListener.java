/*
 * Click handler that closes the video player demo activity by calling finish(), whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

public class FinishClickListener implements View.OnClickListener {
    public final VideoPlayerDemoActivity activity;

    public FinishClickListener(VideoPlayerDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
