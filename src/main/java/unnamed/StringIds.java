package unnamed;

import vhs.nice.beauty.camera.R;

/** String ids, by name from R. */
public final class StringIds {
    public static final int unlock_24hours = R.string.unlock_24hours;
    public static final int unlock_forever = R.string.unlock_forever;
    public static final int restore_success = R.string.restore_success;
}
