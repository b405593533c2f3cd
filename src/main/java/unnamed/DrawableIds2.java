package unnamed;

import vhs.nice.beauty.camera.R;

/** Drawable ids, by name from R. */
public final class DrawableIds2 {
}
