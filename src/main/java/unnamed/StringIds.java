package unnamed;

import vhs.nice.beauty.camera.R;

/** String ids, by name from R. */
public final class StringIds {
}
