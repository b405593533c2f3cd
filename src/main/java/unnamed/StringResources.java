/*
 * Holds named int constants grouped by name prefix, with no methods or instances. Most are
 * compile-time constants set where declared; three are blank finals filled in by the static
 * initializer.
 */
package unnamed;

public final class StringResources {
    /**
     * Within a prefix group the values rise by one per field; jumps, as before abc_search_hint,
     * leave gaps in the sequence.
     */
    public static final int abc_action_bar_home_description = 2131820581;
    public static final int abc_action_bar_up_description = 2131820582;
    public static final int abc_action_menu_overflow_description = 2131820583;
    public static final int abc_action_mode_done = 2131820584;
    public static final int abc_activity_chooser_view_see_all = 2131820585;
    public static final int abc_activitychooserview_choose_application = 2131820586;
    public static final int abc_capital_off = 2131820587;
    public static final int abc_capital_on = 2131820588;
    public static final int abc_font_family_body_1_material = 2131820589;
    public static final int abc_font_family_body_2_material = 2131820590;
    public static final int abc_font_family_button_material = 2131820591;
    public static final int abc_font_family_caption_material = 2131820592;
    public static final int abc_font_family_display_1_material = 2131820593;
    public static final int abc_font_family_display_2_material = 2131820594;
    public static final int abc_font_family_display_3_material = 2131820595;
    public static final int abc_font_family_display_4_material = 2131820596;
    public static final int abc_font_family_headline_material = 2131820597;
    public static final int abc_font_family_menu_material = 2131820598;
    public static final int abc_font_family_subhead_material = 2131820599;
    public static final int abc_font_family_title_material = 2131820600;
    public static final int abc_search_hint = 2131820611;
    public static final int abc_searchview_description_clear = 2131820612;
    public static final int abc_searchview_description_query = 2131820613;
    public static final int abc_searchview_description_search = 2131820614;
    public static final int abc_searchview_description_submit = 2131820615;
    public static final int abc_searchview_description_voice = 2131820616;
    public static final int abc_shareactionprovider_share_with = 2131820617;
    public static final int abc_shareactionprovider_share_with_application = 2131820618;
    public static final int abc_toolbar_collapse_description = 2131820619;
    /**
     * Blank final assigned in the static block, so unlike the initialized fields it is not a
     * compile-time constant: javac cannot inline it, and reads from other classes go through this
     * class and trigger its initialization.
     */
    public static final int crop_image_activity_no_permissions;
    public static final int crop_image_activity_title;
    public static final int crop_image_menu_crop = 2131820683;
    public static final int crop_image_menu_flip = 2131820684;
    public static final int crop_image_menu_flip_horizontally = 2131820685;
    public static final int crop_image_menu_flip_vertically = 2131820686;
    public static final int crop_image_menu_rotate_left = 2131820687;
    public static final int crop_image_menu_rotate_right = 2131820688;
    /**
     * Also blank final; it holds its value only once the static block has run.
     */
    public static final int pick_image_intent_chooser_title;
    public static final int search_menu_title = 2131820802;
    public static final int status_bar_notification_info_overflow = 2131820819;

    static {
        // Java requires each blank static final to be assigned exactly once here, so a new blank
        // field needs its own assignment in this block or compilation fails.
        crop_image_activity_no_permissions = 2131820681;
        crop_image_activity_title = 2131820682;
        pick_image_intent_chooser_title = 2131820766;
    }
}
