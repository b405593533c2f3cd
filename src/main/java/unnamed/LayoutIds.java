package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class LayoutIds {
}
