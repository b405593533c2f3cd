/*
 * Names the int resource IDs for drawables so code can load a drawable by constant instead of by
 * raw number. The class holds only these constants, with no methods and no state that changes at
 * run time. Related names often hold adjacent numbers, which the comments below trace group by
 * group. Because of that, a value typed one off usually loads a sibling drawable instead of
 * failing.
 */
package unnamed;

/**
 * Holds one int constant per name. Each field is a static final int set from a literal, so Java
 * treats it as a compile-time constant and copies the number into every class that reads it. A
 * changed value reaches a caller only after that caller is compiled again. Renaming a field breaks
 * callers at compile time, while classes already compiled keep the old number. Field order in this
 * file carries no meaning: no initializer reads another field, so fields can be moved without
 * changing any value. Values must match the compiled resource table; a changed number loads
 * another drawable or none.
 */
public final class DrawableIds {
  /**
   * brush_pencil (2131230879) sits one above brush_0 (2131230878), so a value one too low here
   * loads the other brush drawable without any error.
   */
  public static final int brush_pencil = 2131230879;

  /**
   * The eleven sync_ constants in this file run without gaps from sync_fb at 2131231135 to
   * sync_whatsapp at 2131231145, in alphabetical order of their names. sync_wechat is 2131231144,
   * so a number one off lands on sync_twitter or sync_whatsapp.
   */
  public static final int sync_wechat = 2131231144;

  /**
   * The applovin_card_ values follow name order: learn_more 2131230824, muted 2131230825, replay
   * 2131230826, unmuted 2131230827. So muted and unmuted are two apart, not adjacent.
   */
  public static final int applovin_card_unmuted = 2131230827;

  public static final int sync_qqzone = 2131231141;

  /**
   * The md_btn_ values run from 2131231091 to 2131231097 in the order selected, selected_dark,
   * selector, selector_dark, selector_ripple, selector_ripple_dark, shape. Each _dark value is one
   * above its plain twin, e.g. 2131231093 and 2131231094 for this pair.
   */
  public static final int md_btn_selector_dark = 2131231094;

  /**
   * One above googleg_disabled_color_18 (2131230990).
   */
  public static final int googleg_standard_color_18 = 2131230991;

  public static final int bg_star = 2131230875;

  /**
   * Six notification_bg names hold 2131231108 to 2131231113 in name order: bg, bg_low,
   * bg_low_normal, bg_low_pressed, bg_normal, bg_normal_pressed. notification_icon_background and
   * the template and tile names follow at 2131231114 to 2131231117.
   */
  public static final int notification_bg_low = 2131231109;

  /**
   * The three _xpopup_ constants hold 2131230727 to 2131230729 (round3_bg, round3_dark_bg,
   * shadow). They sit just below abc_ab_share_pack_mtrl_alpha at 2131230730.
   */
  public static final int _xpopup_shadow = 2131230729;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int design_bottom_navigation_item_background = 2131230969;

  public static final int bg_apppurchase_watchads = 2131230843;

  /**
   * The six abc_text_select_handle_ values run from 2131230802 to 2131230807 as left, middle and
   * right, each with dark one below light.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

  public static final int md_btn_selected_dark = 2131231092;

  /**
   * avd_show_password follows at 2131230833, one above this value.
   */
  public static final int avd_hide_password = 2131230832;

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230730;

  public static final int abc_spinner_textfield_background_material = 2131230796;

  /**
   * collage_check is 2131230905, one below this oval variant.
   */
  public static final int collage_check_oval = 2131230906;

  public static final int md_nav_back = 2131231100;

  public static final int _xpopup_round3_dark_bg = 2131230728;

  /**
   * Each aspect group among 16_9, 1_1, 3_4, 4_3 and 9_16 holds _n, _s and _selector on three
   * consecutive numbers in that order, e.g. 2131230884, 2131230885 and 2131230886 for 16_9.
   * Together they cover 2131230884 to 2131230898. collage_fav_ uses the same order at 2131230923
   * to 2131230925.
   */
  public static final int collage_16_9_n = 2131230884;

  public static final int md_btn_selector_ripple_dark = 2131231096;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int bg_progress_collage_thumb = 2131230873;

  public static final int collage_check = 2131230905;

  /**
   * bg_btn_ripple (2131230846), this rectangle variant (2131230847) and bg_btn_ripple_white
   * (2131230848) are consecutive.
   */
  public static final int bg_btn_ripple_rectangle = 2131230847;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int notification_template_icon_bg = 2131231115;

  public static final int collage_4_3_n = 2131230893;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

  public static final int abc_ratingbar_material = 2131230785;

  public static final int applovin_card_muted = 2131230825;

  /**
   * Unlike the md_ pairs, here the dark variant (2131231169) is one below the light one
   * (2131231170), so a swap between the two pairs' patterns picks the wrong theme.
   */
  public static final int tooltip_frame_light = 2131231170;

  public static final int abc_ic_clear_material = 2131230751;

  /**
   * The nineteen collage_tool_btn_ names take 2131230928 (blur) through 2131230946 (warmth) in
   * alphabetical order with no gaps. structure at 2131230942 sits between sharpen and threed.
   */
  public static final int collage_tool_btn_structure = 2131230942;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  /**
   * The eighteen common_google_signin_btn_ names fill 2131230948 to 2131230965 in name order.
   * icon_dark, icon_light, text_dark and text_light each come with _focused, _normal and
   * _normal_background, and icon_disabled and text_disabled sit between the groups. This one is
   * the last icon_light entry, 2131230956.
   */
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230956;

  public static final int tooltip_frame_dark = 2131231169;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int collage_tool_btn_vignette = 2131230945;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230965;

  /**
   * The corner, edge and space groups each hold base, _res and _sel on consecutive numbers: corner
   * 2131230914 to 2131230916, edge 2131230917 to 2131230919, space 2131230920 to 2131230922.
   */
  public static final int collage_effects_corner_res = 2131230915;

  public static final int icon_lightleak_new = 2131231051;

  public static final int notification_template_icon_low_bg = 2131231116;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

  /**
   * ic_launcher_background is 2131231005, one below this foreground value.
   */
  public static final int ic_launcher_foreground = 2131231006;

  public static final int collage_bg_border = 2131230899;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

  public static final int abc_list_longpressed_holo = 2131230773;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

  public static final int icon_kodaapp = 2131231048;

  public static final int grav_robot = 2131231004;

  public static final int googleg_disabled_color_18 = 2131230990;

  public static final int bg_filter_all = 2131230853;

  public static final int notification_bg_low_pressed = 2131231111;

  public static final int grav_bubble_background = 2131231003;

  public static final int bg_color_gradient = 2131230852;

  public static final int notification_icon_background = 2131231114;

  public static final int bg_progress_collage = 2131230872;

  /**
   * bg_icon_mask_black is 2131230858, one below this _flip variant.
   */
  public static final int bg_icon_mask_black_flip = 2131230859;

  public static final int icon_back_black = 2131231015;

  public static final int md_item_selected_dark = 2131231099;

  /**
   * One above seekbar_button_normal (2131231127).
   */
  public static final int seekbar_button_press = 2131231128;

  public static final int common_google_signin_btn_text_disabled = 2131230961;

  public static final int sync_moments = 2131231138;

  public static final int bg_btn_ripple = 2131230846;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int design_ic_visibility = 2131230971;

  /**
   * _00001 is 2131230741 and _00012 is 2131230742, following their text order. The check and radio
   * animation pairs (_000 and _015) likewise sit at 2131230734/2131230735 and
   * 2131230739/2131230740.
   */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_ratingbar_indicator_material = 2131230784;

  /**
   * bg_applovin_ads (2131230841), bg_apppurchase_buy (2131230842) and bg_apppurchase_watchads
   * (2131230843) are consecutive in name order.
   */
  public static final int bg_apppurchase_buy = 2131230842;

  public static final int sync_whatsapp = 2131231145;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int lib_rate_tip = 2131231084;

  public static final int abc_item_background_holo_dark = 2131230768;

  public static final int _xpopup_round3_bg = 2131230727;

  public static final int icon_dust_new = 2131231026;

  public static final int icon_photo_rotatepicture = 2131231066;

  public static final int abc_seekbar_thumb_material = 2131230792;

  public static final int icon_giftads_close = 2131231038;

  public static final int collage_9_16_selector = 2131230898;

  public static final int icon_photo_changepicture = 2131231064;

  public static final int sync_twitter = 2131231143;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

  public static final int icon_photo_horizon_flip = 2131231065;

  public static final int icon_photo_vertical_flip = 2131231067;

  public static final int md_item_selected = 2131231098;

  public static final int common_google_signin_btn_text_light_normal = 2131230964;

  public static final int abc_spinner_mtrl_am_alpha = 2131230795;

  public static final int notification_tile_bg = 2131231117;

  public static final int common_google_signin_btn_icon_light_focused = 2131230954;

  /**
   * The abc_list_selector_ dark/light pairs are adjacent with dark first: background_transition
   * 2131230776/2131230777, disabled 2131230778/2131230779, plain 2131230780/2131230781.
   */
  public static final int abc_list_selector_holo_dark = 2131230780;

  public static final int bg_nativead_icon = 2131230865;

  public static final int collage_bt_layout = 2131230904;

  public static final int sync_qq = 2131231140;

  public static final int sync_instagram = 2131231136;

  public static final int abc_list_focused_holo = 2131230772;

  public static final int abc_seekbar_tick_mark_material = 2131230793;

  public static final int navigation_empty_icon = 2131231106;

  public static final int bg_icon_mask_black = 2131230858;

  public static final int abc_list_divider_material = 2131230770;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

  public static final int abc_btn_colored_material = 2131230736;

  public static final int abc_list_selector_disabled_holo_light = 2131230779;

  public static final int common_full_open_on_phone = 2131230947;

  public static final int abc_list_divider_mtrl_alpha = 2131230771;

  public static final int lock = 2131231088;

  public static final int collage_bt_filter = 2131230903;

  public static final int abc_textfield_search_material = 2131230812;

  public static final int common_google_signin_btn_icon_light_normal = 2131230955;

  public static final int md_btn_selector_ripple = 2131231095;

  public static final int collage_bt_effects = 2131230902;

  public static final int collage_3_4_selector = 2131230892;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_control_background_material = 2131230746;

  public static final int collage_16_9_selector = 2131230886;

  public static final int collage_fav_n = 2131230923;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230949;

  public static final int abc_textfield_default_mtrl_alpha = 2131230809;

  public static final int collage_tool_btn_saturation = 2131230939;

  public static final int sync_more = 2131231139;

  public static final int brush_0 = 2131230878;

  public static final int bg_nativead_logoad = 2131230866;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230950;

  public static final int sync_fb = 2131231135;

  public static final int abc_btn_default_mtrl_shape = 2131230737;

  public static final int abc_btn_check_material = 2131230733;

  public static final int bg_masktypebutton = 2131230862;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

  public static final int ic_launcher_background = 2131231005;

  public static final int abc_list_selector_holo_light = 2131230781;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

  public static final int collage_effects_corner = 2131230914;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230951;

  public static final int bg_nativead_white = 2131230867;

  public static final int design_snackbar_background = 2131230974;

  public static final int abc_list_selector_background_transition_holo_light = 2131230777;

  public static final int avd_show_password = 2131230833;

  public static final int abc_switch_thumb_material = 2131230797;

  public static final int sync_messenger = 2131231137;

  public static final int focus_succeed = 2131230982;

  public static final int abc_list_pressed_holo_dark = 2131230774;

  public static final int icon_glitch_new = 2131231040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

  /**
   * bg_nativead_icon, bg_nativead_logoad and bg_nativead_white hold 2131230865 to 2131230867 in
   * that order.
   */
  public static final int bg_nativead = 2131230863;

  /**
   * star_full is 2131231134, one above this value.
   */
  public static final int star_empty = 2131231133;

  public static final int md_btn_selector = 2131231093;

  public static final int abc_seekbar_track_material = 2131230794;

  /**
   * prisma_progress_slider is 2131231120, one above this value.
   */
  public static final int prisma_progress_control = 2131231119;

  public static final int collage_draw_undo_res = 2131230913;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int collage_3_4_s = 2131230891;

  public static final int common_google_signin_btn_text_light = 2131230962;

  public static final int collage_effects_space_sel = 2131230922;

  public static final int notification_action_background = 2131231107;

  public static final int collage_effects_edge_res = 2131230918;

  public static final int abc_ic_star_half_black_36dp = 2131230765;

  public static final int collage_1_1_n = 2131230887;

  public static final int abc_btn_borderless_material = 2131230732;

  public static final int collage_1_1_selector = 2131230889;

  public static final int collage_tool_btn_highlight = 2131230937;

  public static final int collage_tool_btn_contrast = 2131230933;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

  public static final int collage_4_3_s = 2131230894;

  public static final int collage_tool_btn_shadow = 2131230940;

  public static final int abc_ratingbar_small_material = 2131230786;

  public static final int collage_tool_btn_color = 2131230929;

  public static final int abc_ic_star_half_black_48dp = 2131230766;

  /**
   * As with md_btn_, the dark twin is one higher: md_selector 2131231101 and md_selector_dark
   * 2131231102, and md_item_selected 2131231098 and its _dark twin 2131231099.
   */
  public static final int md_selector = 2131231101;

  public static final int notification_bg = 2131231108;

  public static final int star_full = 2131231134;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

  /**
   * The star icons run by size: black 16dp, 36dp and 48dp at 2131230761 to 2131230763, then the
   * half variants at 2131230764 to 2131230766.
   */
  public static final int abc_ic_star_black_36dp = 2131230762;

  public static final int design_fab_background = 2131230970;

  public static final int collage_tool_btn_colorm = 2131230932;

  public static final int collage_tool_btn_grain = 2131230935;

  public static final int abc_tab_indicator_material = 2131230799;

  public static final int sync_sina = 2131231142;

  public static final int common_google_signin_btn_icon_disabled = 2131230952;

  public static final int common_google_signin_btn_text_dark_focused = 2131230958;

  public static final int abc_popup_background_mtrl_mult = 2131230783;

  public static final int abc_vector_test = 2131230813;

  public static final int collage_bt_draw = 2131230901;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  /**
   * Redo and undo each hold base, _disable and _res on consecutive numbers: redo 2131230908 to
   * 2131230910, undo 2131230911 to 2131230913. collage_draw_penbg_res sits just below at
   * 2131230907.
   */
  public static final int collage_draw_redo_res = 2131230910;

  public static final int abc_ic_star_black_48dp = 2131230763;

  public static final int notification_bg_normal_pressed = 2131231113;

  public static final int seekbar_button_normal = 2131231127;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_item_background_holo_light = 2131230769;

  public static final int collage_icon_color = 2131230926;

  public static final int notification_bg_low_normal = 2131231110;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int notify_panel_notification_icon_bg = 2131231118;

  public static final int collage_tool_btn_blur = 2131230928;

  public static final int collage_draw_penbg_res = 2131230907;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

  public static final int common_google_signin_btn_text_dark_normal = 2131230959;

  public static final int collage_16_9_s = 2131230885;

  public static final int common_google_signin_btn_text_dark = 2131230957;

  public static final int collage_tool_btn_tiltshift = 2131230944;

  public static final int collage_effects_space = 2131230920;

  public static final int collage_9_16_s = 2131230897;

  public static final int collage_fav_s = 2131230924;

  public static final int abc_ic_star_black_16dp = 2131230761;

  public static final int collage_effects_edge_sel = 2131230919;

  public static final int collage_9_16_n = 2131230896;

  public static final int collage_tool_btn_face = 2131230934;

  public static final int collage_effects_corner_sel = 2131230916;

  public static final int abc_list_pressed_holo_light = 2131230775;

  public static final int md_btn_selected = 2131231091;

  public static final int md_transparent = 2131231103;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int collage_effects_edge = 2131230917;

  public static final int common_google_signin_btn_text_light_focused = 2131230963;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int collage_4_3_selector = 2131230895;

  public static final int collage_fav_selector = 2131230925;

  public static final int collage_tool_btn_haze = 2131230936;

  public static final int abc_list_selector_disabled_holo_dark = 2131230778;

  public static final int collage_draw_undo = 2131230911;

  public static final int collage_icon_right = 2131230927;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_voice_search_api_material = 2131230767;

  public static final int abc_btn_radio_material = 2131230738;

  public static final int abc_ic_star_half_black_16dp = 2131230764;

  public static final int common_google_signin_btn_icon_dark = 2131230948;

  public static final int common_google_signin_btn_icon_light = 2131230953;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int collage_tool_btn_warmth = 2131230946;

  public static final int collage_draw_redo = 2131230908;

  public static final int collage_tool_btn_hsv = 2131230938;

  public static final int md_btn_shape = 2131231097;

  public static final int abc_action_bar_item_background_material = 2131230731;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_switch_track_mtrl_alpha = 2131230798;

  public static final int abc_text_cursor_material = 2131230801;

  public static final int applovin_card_learn_more = 2131230824;

  public static final int applovin_card_replay = 2131230826;

  public static final int bg_applovin_ads = 2131230841;

  public static final int bg_btn_ripple_white = 2131230848;

  public static final int collage_1_1_s = 2131230888;

  public static final int collage_3_4_n = 2131230890;

  public static final int collage_bt_bg = 2131230900;

  public static final int collage_draw_redo_disable = 2131230909;

  public static final int collage_draw_undo_disable = 2131230912;

  public static final int collage_effects_space_res = 2131230921;

  public static final int collage_tool_btn_colorbalance = 2131230930;

  public static final int collage_tool_btn_colorlevel = 2131230931;

  public static final int collage_tool_btn_sharpen = 2131230941;

  public static final int collage_tool_btn_threed = 2131230943;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230960;

  /**
   * Sits between design_ic_visibility (2131230971) and design_password_eye (2131230973).
   */
  public static final int design_ic_visibility_off = 2131230972;

  public static final int design_password_eye = 2131230973;

  public static final int md_selector_dark = 2131231102;

  public static final int notification_bg_normal = 2131231112;

  public static final int prisma_progress_slider = 2131231120;

}
