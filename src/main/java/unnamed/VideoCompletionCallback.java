/*
 * Adds no code: it passes the activity to PlayCompletionListener and reuses that handling
 * unchanged.
 */
package unnamed;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

/** Completion and failure of the video that the player opens with, handled as a replaced one's. */
public class VideoCompletionCallback extends PlayCompletionListener {

    public VideoCompletionCallback(VideoPlayerDemoActivity activity) {
        super(activity);
    }
}
