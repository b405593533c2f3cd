package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class ViewIds2 {
    public static final int filterSeekBar = R.id.filterSeekBar;
}
