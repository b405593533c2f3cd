/*
 * Builds a VideoUriCallback for the video player demo screen and adds nothing of its own.
 */
package unnamed;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

/** Starts a video returned to the player's onActivityResult once it is prepared, as the first one. */
public class ActivityResultCallback extends VideoUriCallback {

    public ActivityResultCallback(VideoPlayerDemoActivity activity) {
        super(activity);
    }
}
