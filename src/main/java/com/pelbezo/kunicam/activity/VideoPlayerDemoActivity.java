package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;

import org.wysaid.view.VideoPlayerGLSurfaceView;

import unnamed.ActivityResultCallback;
import unnamed.AdManager;
import unnamed.FinishClickListener;
import unnamed.PlayCompletionListener;
import unnamed.PlayerInitListener;
import unnamed.VideoCompletionCallback;
import unnamed.VideoUriCallback;

import vhs.nice.beauty.camera.R;

public class VideoPlayerDemoActivity extends BaseActivity {
    /**
     * Must be set before this activity starts: onCreate reads it to build the video URI, and
     * onResume reads it again when the player was released.
     */
    public static String videoPath = "";
    public VideoPlayerGLSurfaceView videoView;
    public VideoPlayerGLSurfaceView.PlayCompletionCallback completionCallback = new PlayCompletionListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 with RESULT_OK replaces the current video with the returned one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.videoView.setVideoUri(intent.getData(), new ActivityResultCallback(this), this.completionCallback);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player_demo);

        findViewById(R.id.closebutton).setOnClickListener(new FinishClickListener(this));
        this.videoView = findViewById(R.id.videoGLSurfaceView);
        // Z-order changes on a SurfaceView take effect only before its window is attached, so they
        // stay in onCreate.
        this.videoView.setZOrderOnTop(false);
        this.videoView.setZOrderMediaOverlay(true);
        Uri videoUri = Uri.fromFile(new File(videoPath));
        this.videoView.setPlayerInitializeCallback(new PlayerInitListener(this));
        this.videoView.setVideoUri(videoUri, new VideoUriCallback(this), new VideoCompletionCallback(this));
        AdManager.INSTANCE.init(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("libCGE_java", "activity onPause...");
        // The player is released before the GL view pauses. onResume sets the video again.
        this.videoView.release();
        this.videoView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.videoView.onResume();
        if (this.videoView.getPlayer() == null) {
            this.videoView.setVideoUri(Uri.fromFile(new File(videoPath)), new VideoUriCallback(this), new VideoCompletionCallback(this));
        }
    }
}
