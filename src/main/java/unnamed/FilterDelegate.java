/*
 * Decouples an adjust panel from its host screen: the panel reaches the config and the GL views
 * only through these getters and reports the value it is setting through showOrHideProgress.
 */
package unnamed;

import org.wysaid.view.CameraGLSurfaceViewWithTexture;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * What an adjust panel works through: the config it edits, the GL view that renders it (the
 * camera's, else the picture's), and where it shows the value being set.
 */
public interface FilterDelegate {
    GroupFilterConfig getFilterConfig();

    CameraGLSurfaceViewWithTexture getCameraGlView();

    ImageGLSurfaceView getImageGlView();

    /** show true shows the text, false hides it. */
    void showOrHideProgress(String text, boolean show);
}
