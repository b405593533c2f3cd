package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class MediationIdRes {
    public static final int listView = R.id.listView;
}
