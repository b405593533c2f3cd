package com.pelbezo.kunicam.activity;

import android.content.Intent;
import android.os.Bundle;

import vhs.nice.beauty.camera.R;

/**
 * The home screen: the splash opens it and the share screen returns to it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.settingsbutton).setOnClickListener(v -> startActivity(new Intent(this, AppConfigsActivity.class)));
    }
}
