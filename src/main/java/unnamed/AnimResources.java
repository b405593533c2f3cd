package unnamed;

import vhs.nice.beauty.camera.R;

/** Animation ids, by name from R. */
public final class AnimResources {
    public static final int no_anim = R.anim.no_anim;
}
