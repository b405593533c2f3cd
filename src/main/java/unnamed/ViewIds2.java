package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class ViewIds2 {
    public static final int filterSeekBar = R.id.filterSeekBar;
    public static final int cameraView = R.id.cameraView;
    public static final int lightleaklistcontainer = R.id.lightleaklistcontainer;
    public static final int colorlistcontainer = R.id.colorlistcontainer;
    public static final int grainlistview = R.id.grainlistview;
    public static final int lightleakbutton = R.id.lightleakbutton;
    public static final int delayTimeContainer = R.id.delayTimeContainer;
    public static final int capturebutton = R.id.capturebutton;
}
