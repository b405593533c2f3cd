package unnamed;

import vhs.nice.beauty.camera.R;

/** Styleable attribute arrays and indices, by name from R. */
public final class Styleables {
    public static final int[] AnimateButton = R.styleable.AnimateButton;
    public static final int[] AdjustItemView = R.styleable.AdjustItemView;
}
