package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CGE library's camera GL view: no GL and no camera. It keeps the filter config
 * string it is given and asks the app's loader for each file the config names.
 */
public class CameraGLSurfaceViewWithTexture extends View {

    private String filterConfig = "";

    public CameraGLSurfaceViewWithTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
        ImageGLSurfaceView.loadFiles(filterConfig);
    }

    public String getFilterConfig() {
        return filterConfig;
    }
}
