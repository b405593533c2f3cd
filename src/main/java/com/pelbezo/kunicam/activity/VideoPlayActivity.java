/*
 * Activity that only runs the base class setup, with no layout or state.
 */
package com.pelbezo.kunicam.activity;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public final class VideoPlayActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
