/*
 * Holds a second set of public static final int fields whose names all appear in AppColors with
 * the same numbers, but fewer of them: fields such as the applovin_sdk_, collage_,
 * common_google_signin_, dk_, lt_ and tempcolor ones are not declared here. Values again rise
 * strictly in declaration order. Four fields are blank finals filled in the static block, a
 * different four from the six in AppColors, so one name can be a compile-time constant in one
 * class and not in the other.
 */
package unnamed;

/**
 * Also final with only static members, so it cannot be extended and an instance would carry
 * nothing.
 */
public final class AppColorsCompat {
    /**
     * Literal-initialized fields are constant variables copied into reading classes at compile
     * time; each matches the same-named field in AppColors, so for example _xpopup_content_color
     * is 2131099648 in both.
     */
    public static final int _xpopup_content_color = 2131099648;
    public static final int _xpopup_list_divider = 2131099649;
    public static final int _xpopup_title_color = 2131099650;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_input_method_navigation_guard = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * accent_material_light 2131099676 is followed directly by background_floating_material_dark
     * 2131099697, a step of 21, so values here cannot be found by offset from a neighbour.
     */
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099699;
    public static final int background_material_light = 2131099700;
    public static final int barcolor = 2131099701;
    /**
     * bgcolor is a blank final here as in AppColors, receiving the same 2131099703 in the static
     * block, so in neither class can it be a switch case label.
     */
    public static final int bgcolor;
    public static final int bgcolor_end = 2131099707;
    /**
     * bgcolor_gray differs between the classes: here it is a blank final set to 2131099708 at
     * class initialization, while AppColors.bgcolor_gray is a literal constant with that value, so
     * moving a case label from that field to this one stops the switch compiling.
     */
    public static final int bgcolor_gray;
    /**
     * bgcolor_gray_depth goes the other way: it is a constant here at 2131099709 but a blank final
     * in AppColors, so only this class's field works in a case label or annotation value.
     */
    public static final int bgcolor_gray_depth = 2131099709;
    public static final int bgcolor_littlegray = 2131099712;
    public static final int bgcolor_start = 2131099720;
    public static final int black = 2131099723;
    public static final int bluegrey = 2131099724;
    public static final int bottom_menu_bg = 2131099725;
    public static final int bright_foreground_disabled_material_dark = 2131099726;
    public static final int bright_foreground_disabled_material_light = 2131099727;
    public static final int bright_foreground_inverse_material_dark = 2131099728;
    public static final int bright_foreground_inverse_material_light = 2131099729;
    public static final int bright_foreground_material_dark = 2131099730;
    public static final int bright_foreground_material_light = 2131099731;
    public static final int button_material_dark = 2131099732;
    public static final int button_material_light = 2131099733;
    public static final int buttonimage_color = 2131099734;
    public static final int cardview_dark_background = 2131099735;
    public static final int cardview_light_background = 2131099736;
    public static final int cardview_shadow_end_color = 2131099737;
    public static final int cardview_shadow_start_color = 2131099738;
    /**
     * cardview_shadow_start_color 2131099738 is followed by colorAccent 2131099745, a step of 7,
     * where AppColors declares collage_ fields in between.
     */
    public static final int colorAccent = 2131099745;
    public static final int colorPrimary = 2131099746;
    public static final int colorPrimaryDark = 2131099747;
    public static final int common_bg = 2131099748;
    public static final int default_endcolor = 2131099760;
    public static final int default_startcolor = 2131099761;
    public static final int design_bottom_navigation_shadow_color = 2131099762;
    public static final int design_error = 2131099765;
    public static final int design_fab_shadow_end_color = 2131099766;
    public static final int design_fab_shadow_mid_color = 2131099767;
    public static final int design_fab_shadow_start_color = 2131099768;
    public static final int design_fab_stroke_end_inner_color = 2131099769;
    public static final int design_fab_stroke_end_outer_color = 2131099770;
    public static final int design_fab_stroke_top_inner_color = 2131099771;
    public static final int design_fab_stroke_top_outer_color = 2131099772;
    public static final int design_snackbar_background_color = 2131099773;
    public static final int design_tint_password_toggle = 2131099774;
    public static final int dim_foreground_disabled_material_dark = 2131099775;
    public static final int dim_foreground_disabled_material_light = 2131099776;
    public static final int dim_foreground_material_dark = 2131099777;
    public static final int dim_foreground_material_light = 2131099778;
    public static final int error_color_material_dark = 2131099784;
    public static final int error_color_material_light = 2131099785;
    public static final int foreground_material_dark = 2131099787;
    public static final int foreground_material_light = 2131099788;
    /**
     * google_color is a blank final here, set to 2131099789 in the static block, but a literal
     * constant with the same value in AppColors.
     */
    public static final int google_color;
    public static final int highlighted_text_material_dark = 2131099790;
    public static final int highlighted_text_material_light = 2131099791;
    public static final int ios7_blue = 2131099792;
    /**
     * ios7_gray is a blank final in both classes, both set to 2131099793.
     */
    public static final int ios7_gray;
    public static final int ios7_white = 2131099794;
    public static final int material_blue_grey_800 = 2131099800;
    public static final int material_blue_grey_900 = 2131099801;
    public static final int material_blue_grey_950 = 2131099802;
    public static final int material_deep_teal_200 = 2131099803;
    public static final int material_deep_teal_500 = 2131099804;
    public static final int material_grey_100 = 2131099805;
    public static final int material_grey_300 = 2131099806;
    public static final int material_grey_50 = 2131099807;
    public static final int material_grey_600 = 2131099808;
    public static final int material_grey_800 = 2131099809;
    public static final int material_grey_850 = 2131099810;
    public static final int material_grey_900 = 2131099811;
    public static final int md_btn_selected = 2131099812;
    public static final int md_btn_selected_dark = 2131099813;
    public static final int md_divider_black = 2131099814;
    public static final int md_divider_white = 2131099815;
    public static final int md_edittext_error = 2131099816;
    public static final int md_material_blue_600 = 2131099817;
    public static final int md_material_blue_800 = 2131099818;
    /**
     * notification_action_color_filter at 2131099846 follows md_material_blue_800 at 2131099818, a
     * step of 28.
     */
    public static final int notification_action_color_filter = 2131099846;
    public static final int notification_icon_bg_color = 2131099847;
    public static final int notification_material_background_media_default_color = 2131099848;
    public static final int primary_dark_material_dark = 2131099849;
    public static final int primary_dark_material_light = 2131099850;
    public static final int primary_material_dark = 2131099851;
    public static final int primary_material_light = 2131099852;
    public static final int primary_text_default_material_dark = 2131099853;
    public static final int primary_text_default_material_light = 2131099854;
    public static final int primary_text_disabled_material_dark = 2131099855;
    public static final int primary_text_disabled_material_light = 2131099856;
    public static final int ripple_material_dark = 2131099857;
    public static final int ripple_material_light = 2131099858;
    public static final int secondary_text_default_material_dark = 2131099859;
    public static final int secondary_text_default_material_light = 2131099860;
    public static final int secondary_text_disabled_material_dark = 2131099861;
    public static final int secondary_text_disabled_material_light = 2131099862;
    public static final int switch_thumb_disabled_material_dark = 2131099866;
    public static final int switch_thumb_disabled_material_light = 2131099867;
    public static final int switch_thumb_material_dark = 2131099868;
    public static final int switch_thumb_material_light = 2131099869;
    public static final int switch_thumb_normal_material_dark = 2131099870;
    public static final int switch_thumb_normal_material_light = 2131099871;
    public static final int tooltip_background_dark = 2131099880;
    public static final int tooltip_background_light = 2131099881;
    public static final int top_bar_bg = 2131099882;
    public static final int transparent = 2131099883;
    /**
     * white is a literal constant here, 2131099884, whereas AppColors assigns the same number to
     * its white in the static block.
     */
    public static final int white = 2131099884;

    static {
        // Each of the four blank finals must be assigned exactly once before initialization ends
        // or the class does not compile; the values match AppColors, and since each line stores
        // only a literal their order is free.
        bgcolor = 2131099703;
        bgcolor_gray = 2131099708;
        google_color = 2131099789;
        ios7_gray = 2131099793;
    }
}
