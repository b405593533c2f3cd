package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class LayoutRes {
    public static final int share_horizental_scrollview = R.layout.share_horizental_scrollview;
    public static final int view_collage_bg_item = R.layout.view_collage_bg_item;
    public static final int view_collage_compose_bg = R.layout.view_collage_compose_bg;
    public static final int view_container_magfilter_handle = R.layout.view_container_magfilter_handle;
    public static final int collage_button_animation = R.layout.collage_button_animation;
    public static final int view_adjust_item = R.layout.view_adjust_item;
    public static final int collage_adjust_container_view_nornalfilter = R.layout.collage_adjust_container_view_nornalfilter;
}
