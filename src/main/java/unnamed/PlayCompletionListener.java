/*
 * Handles the demo activity's video player events: completion is only logged, while a failure logs
 * its codes, shows a short toast over the activity and returns true.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.pelbezo.kunicam.activity.VideoPlayerDemoActivity;

import org.wysaid.view.VideoPlayerGLSurfaceView;

public class PlayCompletionListener implements VideoPlayerGLSurfaceView.PlayCompletionCallback {
    public final VideoPlayerDemoActivity activity;

    public PlayCompletionListener(VideoPlayerDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playComplete(MediaPlayer player) {
        Log.i("libCGE_java", "The video playing over");
    }

    @Override
    public boolean playFailed(MediaPlayer player, int what, int extra) {
        // what and extra arrive as plain ints and are logged as numbers.
        Log.e("libCGE_java", "The video failed to play: what " + what + ", extra " + extra);
        Toast.makeText(this.activity, "This video can't be played", Toast.LENGTH_SHORT).show();
        return true;
    }
}
