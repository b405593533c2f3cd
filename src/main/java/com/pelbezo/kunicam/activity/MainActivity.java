/*
 * Home screen that starts each tool. The camera and settings open directly, while video, collage
 * and photo editing first go through the system content picker and come back through
 * onActivityResult under their request codes. A picked video is copied into the cache, and its
 * path is handed to the player screen through a static field. A picked picture is decoded, sampled
 * down, into SharedPhotoHolder before the editor opens. The config download is started on every
 * creation of this screen.
 */
package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.zaltevan.activity.compose.CollageComposeSingleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import galdevio.camera.com.adslib.locads.LocalConfig;
import unnamed.SharedPhotoHolder;

import vhs.nice.beauty.camera.R;

/**
 * The home screen: the splash opens it and the share screen returns to it.
 */
public class MainActivity extends BaseActivity {
    /**
     * The three codes differ, so onActivityResult can route each picker result to its own handler.
     */
    public static final int REQUEST_VIDEO = 12;
    public static final int REQUEST_COLLAGE = 13;
    public static final int REQUEST_EDIT_PHOTO = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The remote config and the house-ad config, fetched at most once a day.
        LocalConfig.instance().downloadConfig(this);

        // Video: pick a video, copy it to a file and play it.
        findViewById(R.id.videobutton).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_VIDEO));

        // Settings: the screen with the share-app button.
        findViewById(R.id.settingsbutton).setOnClickListener(v -> startActivity(new Intent(this, AppConfigsActivity.class)));

        // Camera: a live preview with light leaks, colours and grain, and a timed capture.
        findViewById(R.id.camerabutton).setOnClickListener(v -> startActivity(new Intent(this, ImageCameraActivity.class)));

        // Collage: pick a photo and open the collage on it.
        findViewById(R.id.collagebutton).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_COLLAGE));

        // Photo editor: pick a picture and edit it.
        findViewById(R.id.editphotobutton).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_EDIT_PHOTO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each code is checked on its own; cancelled results and results with no URI are ignored.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            openVideo(data.getData());
        }
        if (requestCode == REQUEST_COLLAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            CollageComposeSingleActivity.start(this, data.getData());
        }
        if (requestCode == REQUEST_EDIT_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            editPhoto(data.getData());
        }
    }

    private void openVideo(Uri uri) {
        // The name is fixed, so each picked video overwrites the previous copy.
        File file = new File(getCacheDir(), "picked_video");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.e("MainActivity", "Can't read the picked video " + uri, e);
            // On a read or write failure the player screen is not opened.
            return;
        }
        // The player screen reads this static path.
        VideoPlayerDemoActivity.videoPath = file.getPath();
        startActivity(new Intent(this, VideoPlayerDemoActivity.class));
    }

    /** Opens the editor with the picture, sampled down until its longer side is at most 2048 pixels. */
    private void editPhoto(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        try {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Whole-stream reads happen twice: the bounds pass consumes the first stream, so the
            // pixels need a fresh one.
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side divided by it is at most 2048, using
            // integer division. For a 5000 × 3000 picture: 5000/1 and 5000/2 = 2500 are too big,
            // 5000/4 = 1250 fits, so it decodes at about 1250 × 750. If the bounds could not be
            // read, the sizes are negative and the loop never runs.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // decodeStream gives null for data it cannot decode, which the check below
                // catches.
                SharedPhotoHolder.sourceBitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            Log.e("MainActivity", "Can't read the picked picture " + uri, e);
            return;
        }
        // The editor opens only when a bitmap was actually decoded.
        if (SharedPhotoHolder.sourceBitmap != null) {
            startActivity(new Intent(this, ImageHandleActivity.class));
        }
    }
}
