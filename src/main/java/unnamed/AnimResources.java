package unnamed;

import vhs.nice.beauty.camera.R;

/** Animation ids, by name from R. */
public final class AnimResources {
}
