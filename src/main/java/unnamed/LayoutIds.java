package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class LayoutIds {
    public static final int view_apppurchase = R.layout.view_apppurchase;
}
