/*
 * Shows the settings layout and gives its share button a listener that is handed this activity.
 */
package com.pelbezo.kunicam.activity;

import android.os.Bundle;

import unnamed.ShareAppClickListener;
import vhs.nice.beauty.camera.R;

/**
 * The settings screen: its button shares this app's store link.
 */
public class AppConfigsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As a BaseActivity, this screen becomes currentActivity when it is created or resumed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_configs);
        findViewById(R.id.shareappbutton).setOnClickListener(new ShareAppClickListener(this));
    }
}
