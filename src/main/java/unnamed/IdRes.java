package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class IdRes {
    public static final int bg_img_view = R.id.bg_img_view;
    public static final int check_img_view = R.id.check_img_view;
    public static final int container = R.id.container;
    public static final int lockview = R.id.lockview;
    public static final int color_bg_listview = R.id.color_bg_listview;
    public static final int image_bg_listview = R.id.image_bg_listview;
    public static final int down_iv = R.id.down_iv;
    public static final int btn_filter_ok = R.id.btn_filter_ok;
    public static final int btn_choosephoto = R.id.btn_choosephoto;
    public static final int btn_rotate_photo = R.id.btn_rotate_photo;
    public static final int btn_horizon_flip = R.id.btn_horizon_flip;
    public static final int btn_vertical_flip = R.id.btn_vertical_flip;
    public static final int filterAllButton = R.id.filterAllButton;
    public static final int scn_opacity_seekbar = R.id.scn_opacity_seekbar;
    public static final int filterlistview = R.id.filterlistview;
    public static final int textview = R.id.textview;
    public static final int adjusttextview = R.id.adjusttextview;
    public static final int adjusttextview2 = R.id.adjusttextview2;
    public static final int adjustSeekBar = R.id.adjustSeekBar;
    public static final int filterSeekBar = R.id.filterSeekBar;
    public static final int leaklistcontianer = R.id.leaklistcontianer;
    public static final int lomomaskcontianer = R.id.lomomaskcontianer;
}
