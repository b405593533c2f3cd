package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class LayoutIds {
    public static final int view_nativead = R.layout.view_nativead;
    public static final int view_nativead_admob = R.layout.view_nativead_admob;
    public static final int view_nativead_applovin = R.layout.view_nativead_applovin;
    public static final int view_gift_nativead_fb = R.layout.view_gift_nativead_fb;
    public static final int view_gift_nativead_admob = R.layout.view_gift_nativead_admob;
    public static final int view_gift_nativead_applovin = R.layout.view_gift_nativead_applovin;
    public static final int view_apppurchase = R.layout.view_apppurchase;
}
