/*
 * Unlike the library's view, which extends GLSurfaceView and draws each decoded frame through its
 * GL renderer, this stub extends a plain SurfaceView and never gives the MediaPlayer a surface or
 * display, so playback runs its callbacks but shows no picture.
 */
package org.wysaid.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Stand-in for the CGE library's GL video view: no GL. It plays the video it is given through the
 * host's MediaPlayer and calls the app's callbacks: the initializer before the data source is set,
 * the prepared callback (which starts the player; with none the view starts it), completion and
 * failure.
 */
public class VideoPlayerGLSurfaceView extends SurfaceView {

    public interface PlayerInitializeCallback {
        void initPlayer(MediaPlayer player);
    }

    public interface PlayPreparedCallback {
        void playPrepared(MediaPlayer player);
    }

    public interface PlayCompletionCallback {
        void playComplete(MediaPlayer player);

        /** Returns true when the failure is handled; else completion follows, as MediaPlayer does. */
        boolean playFailed(MediaPlayer player, int what, int extra);
    }

    MediaPlayer player;
    PlayerInitializeCallback initializeCallback;

    public VideoPlayerGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerInitializeCallback(PlayerInitializeCallback callback) {
        initializeCallback = callback;
    }

    public synchronized void setVideoUri(Uri uri, final PlayPreparedCallback preparedCallback,
                                         final PlayCompletionCallback completionCallback) {
        release();
        player = new MediaPlayer();
        if (initializeCallback != null) initializeCallback.initPlayer(player);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (preparedCallback != null) preparedCallback.playPrepared(mp);
                else mp.start();
            }
        });
        if (completionCallback != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    completionCallback.playComplete(mp);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return completionCallback.playFailed(mp, what, extra);
                }
            });
        }
        try {
            player.setDataSource(getContext(), uri);
            player.prepareAsync();
        } catch (IOException e) {
            Log.e("libCGE_java", "useUri failed: " + uri, e);
            if (completionCallback != null) {
                completionCallback.playFailed(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    /** The player of the video last set, or null once released. */
    public synchronized MediaPlayer getPlayer() {
        return player;
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The GL view's render thread pauses and resumes here; with no GL there is nothing to do. */
    public void onPause() {
    }

    public void onResume() {
    }
}
