/*
 * Handles the initialisation callback of the demo activity's GL video view; when the view hands
 * over its MediaPlayer, it only logs and leaves the player untouched.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

import org.wysaid.view.VideoPlayerGLSurfaceView;

public class PlayerInitListener implements VideoPlayerGLSurfaceView.PlayerInitializeCallback {
    public final VideoPlayerDemoActivity activity;

    public PlayerInitListener(VideoPlayerDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initPlayer(MediaPlayer player) {
        Log.i("libCGE_java", "Init player");
    }
}
