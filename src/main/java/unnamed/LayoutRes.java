package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class LayoutRes {
    public static final int share_horizental_scrollview = R.layout.share_horizental_scrollview;
}
