package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zaltevan.activity.compose.CollageComposeSingleActivity;

import vhs.nice.beauty.camera.R;

/**
 * The home screen: the splash opens it and the share screen returns to it.
 */
public class MainActivity extends BaseActivity {
    public static final int REQUEST_COLLAGE = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Collage: pick a photo and open the collage on it.
        findViewById(R.id.collagebutton).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_COLLAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COLLAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            CollageComposeSingleActivity.start(this, data.getData());
        }
    }
}
