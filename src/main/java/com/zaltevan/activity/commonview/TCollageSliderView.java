/*
 * Maps a float from 0 to 1 onto SeekBar's integer progress. value is kept alongside the progress:
 * setProgressValue and setSeekListener turn it into progress by rounding value times max, and a
 * user move turns the progress back into value before reporting it. The view listens to itself, so
 * only user changes reach the SeekListener.
 */
package com.zaltevan.activity.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider from 0 to 1 in a given number of steps; the listener hears each value the user sets.
 */
public class TCollageSliderView extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface SeekListener {
        void onProgressChanged(float value);
    }

    public SeekListener seekListener;
    /**
     * Keeps its exact value: 0.37 with 10 steps shows progress 4, but value stays 0.37 until the
     * user moves the slider.
     */
    public float value;

    public TCollageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setProgressValue(float value) {
        this.value = value;
        // Uses the current max, which is SeekBar's default until setSeekListener sets the step
        // count and recomputes the progress.
        setProgress(Math.round(value * getMax()));
    }

    /** steps: how many steps the slider has from 0 to 1. */
    public void setSeekListener(SeekListener listener, int steps) {
        seekListener = listener;
        setMax(steps);
        // Recomputes the progress from value for the new step count, e.g. value 0.5 with 4 steps
        // gives 2.
        setProgress(Math.round(value * steps));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set in code arrives with fromUser false, so it neither changes value nor
        // notifies the listener.
        if (fromUser) {
            // Progress 3 with max 4 gives 0.75; steps must be at least 1 for this division to give
            // a number.
            value = progress / (float) getMax();
            if (seekListener != null) {
                seekListener.onProgressChanged(value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
