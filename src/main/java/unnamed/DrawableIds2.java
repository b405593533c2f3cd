package unnamed;

import vhs.nice.beauty.camera.R;

/** Drawable ids, by name from R. */
public final class DrawableIds2 {
    public static final int icon_kodaapp = R.drawable.icon_kodaapp;
    public static final int bg_nativead_white = R.drawable.bg_nativead_white;
}
