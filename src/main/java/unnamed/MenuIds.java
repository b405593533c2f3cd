/*
 * Holds three integer constants that identify the album, gallery and camera menu entries.
 */
package unnamed;

/**
 * Menu resource IDs.
 */
public final class MenuIds {
    public static final int album_menu_album = 2131623936;
    public static final int album_menu_gallery = 2131623937;
    public static final int album_menu_item_camera = 2131623938;
}
