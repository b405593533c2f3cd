/*
 * Gives every screen one shared static record of the screen most recently created or resumed.
 */
package com.pelbezo.kunicam.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * What the app's screens extend; it remembers the screen in front for the CGE image loader.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so it holds the last created or resumed screen even after that screen finishes.
     * Setting it in both onCreate and onResume makes a screen current again when the user returns
     * to it.
     */
    public static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }
}
