/*
 * Starts playback as soon as the GL video view reports the media player prepared, after logging
 * under the libCGE_java tag.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

import org.wysaid.view.VideoPlayerGLSurfaceView;

public class VideoUriCallback implements VideoPlayerGLSurfaceView.PlayPreparedCallback {
    public final VideoPlayerDemoActivity activity;

    public VideoUriCallback(VideoPlayerDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playPrepared(MediaPlayer player) {
        Log.i("libCGE_java", "The video is prepared to play");
        // Playback begins with no user action once preparation ends.
        player.start();
    }
}
