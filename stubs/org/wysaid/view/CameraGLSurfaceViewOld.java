package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the CGE library's older camera GL view, one of the two views the collage's adjust
 * panels accept: no GL and no camera. Like the camera view stand-in it keeps the filter config
 * string it is given and asks the app's loader for each file the config names.
 */
public class CameraGLSurfaceViewOld extends CameraGLSurfaceViewWithTexture {

    public CameraGLSurfaceViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
