/*
 * Keeps a flat table of named int values in three groups that differ only in how they are set. The
 * first group has a literal at declaration, the second is blank finals filled in by the static
 * block, and the third is copied from vhs.nice.beauty.camera.R.id during class initialization.
 * Literal fields are compile-time constants, so the compiler writes their numbers directly into
 * any class that uses them, and that class never needs ViewIds loaded. The other two groups are
 * real static reads, and the first such read runs this class's initializer. Every field is final,
 * so no value changes once initialization ends.
 */
package unnamed;

/**
 * Only static fields are declared. Because no constructor is written, Java supplies a public
 * no-argument one, so instances can be created but hold no state of their own.
 */
public final class ViewIds {

    /**
     * ALT to SYM, like every field given a literal here, are constant variables. A class compiled
     * against them keeps the number it saw, so editing a value here reaches other classes only
     * when those classes are recompiled too. Such fields may be used as switch case labels and in
     * annotations; the static-block fields may not.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int CW270 = 2131361794;
    public static final int CW90 = 2131361795;
    /**
     * FUNCTION is 2131361798 and META is 2131361803, so the literals keep rising in order without
     * being consecutive.
     */
    public static final int FUNCTION = 2131361798;
    public static final int META = 2131361803;
    public static final int SHIFT = 2131361805;
    public static final int SYM = 2131361806;
    /**
     * Taking the literal and static-block fields together, each at its declaration position, the
     * values strictly increase from ALT at 2131361792 to wrap_content at 2131362488, so no two of
     * them share a number. For example, action0 is 2131361808 and action_bar is 2131361810.
     */
    public static final int action0 = 2131361808;
    public static final int action_bar = 2131361810;
    public static final int action_bar_activity_content = 2131361811;
    public static final int action_bar_container = 2131361812;
    public static final int action_bar_root = 2131361813;
    public static final int action_bar_spinner = 2131361814;
    public static final int action_bar_subtitle = 2131361815;
    public static final int action_bar_title = 2131361816;
    public static final int action_container = 2131361817;
    public static final int action_context_bar = 2131361818;
    public static final int action_divider = 2131361819;
    public static final int action_image = 2131361820;
    public static final int action_menu_divider = 2131361821;
    public static final int action_menu_presenter = 2131361822;
    public static final int action_mode_bar = 2131361823;
    public static final int action_mode_bar_stub = 2131361824;
    public static final int action_mode_close_button = 2131361825;
    public static final int action_text = 2131361826;
    public static final int actions = 2131361827;
    public static final int activity_chooser_view_content = 2131361828;
    /**
     * This blank final has no value here; the static block assigns it 2131361829, one above
     * activity_chooser_view_content at 2131361828. Because the value is not part of the
     * declaration, it is not a constant variable. It cannot be a switch case label, and every read
     * goes to this class at run time, triggering its initialization if that has not happened yet.
     * The compiler requires each blank final to be assigned exactly once in that block, so
     * removing or duplicating an assignment there is a compile error.
     */
    public static final int ad_advertiser;
    public static final int ad_app_icon;
    public static final int ad_body;
    public static final int ad_call_to_action;
    public static final int ad_choices_container;
    public static final int ad_headline;
    public static final int ad_media;
    public static final int ad_price;
    public static final int ad_stars;
    public static final int ad_store;
    public static final int ad_unit;
    /**
     * Literal constants resume here: add is 2131361841, just above ad_unit's 2131361839 from the
     * static block, so the ascending order holds across both groups.
     */
    public static final int add = 2131361841;
    public static final int adjust_height = 2131361844;
    public static final int adjust_width = 2131361845;
    /**
     * adloadingbar gets 2131361853 in the static block, between adjust_width at 2131361845 and
     * adlogoview at 2131361854. admobnativeadview below then takes 2131361855.
     */
    public static final int adloadingbar;
    public static final int adlogoview = 2131361854;
    public static final int admobnativeadview;
    public static final int alertTitle = 2131361863;
    public static final int all = 2131361864;
    public static final int always = 2131361865;
    /**
     * The three applovin_card fields declared without a value receive 2131361867 to 2131361869 in
     * the static block, just before applovin_card_bottom_bar_layout's literal 2131361870. Members
     * of one name family can therefore sit in different groups and behave differently at compile
     * time.
     */
    public static final int applovin_card_action_button;
    public static final int applovin_card_app_description_text_view;
    public static final int applovin_card_app_icon;
    public static final int applovin_card_bottom_bar_layout = 2131361870;
    public static final int applovin_card_bottom_bar_left_layout = 2131361871;
    public static final int applovin_card_bottom_bar_right_layout = 2131361872;
    public static final int applovin_card_caption;
    public static final int applovin_card_content_layout;
    public static final int applovin_card_description_layout = 2131361875;
    public static final int applovin_card_outer_layout = 2131361876;
    public static final int applovin_card_overlay_learn_more_image = 2131361877;
    /**
     * This field gets 2131361878 in the static block, between the literals 2131361877 and
     * 2131361879 of the fields on either side. Moving a field between the literal and static-block
     * groups keeps its number but changes whether code that uses it inlines the value.
     */
    public static final int applovin_card_overlay_learn_more_layout;
    public static final int applovin_card_overlay_learn_more_text = 2131361879;
    public static final int applovin_card_overlay_replay_image = 2131361880;
    /**
     * This field is assigned 2131361881, between the replay image's 2131361880 and the replay
     * text's 2131361882.
     */
    public static final int applovin_card_overlay_replay_layout;
    public static final int applovin_card_overlay_replay_text = 2131361882;
    public static final int applovin_card_star_rating;
    public static final int applovin_card_title;
    public static final int applovin_card_title_layout = 2131361885;
    public static final int applovin_card_top_bar_layout = 2131361886;
    public static final int applovin_card_video_ad_view;
    public static final int applovin_media_image;
    public static final int applovin_media_replay_overlay;
    /**
     * This field is assigned 2131361890 in the static block, the last value before async at
     * 2131361892.
     */
    public static final int apppurchasecontainer;
    public static final int async = 2131361892;
    public static final int attachPopupContainer = 2131361893;
    public static final int auto = 2131361894;
    public static final int beginning = 2131361899;
    public static final int blocking = 2131361905;
    public static final int bottom = 2131361909;
    public static final int bottomPopupContainer = 2131361910;
    public static final int buttonPanel = 2131361928;
    /**
     * The four button_ fields take 2131361929 to 2131361932 at initialization. Code that branches
     * on one of them must use comparisons such as if/else, because a switch case needs a constant.
     */
    public static final int button_closeads;
    public static final int button_unlocall;
    public static final int button_unlockfilter_rateforus;
    public static final int button_unlockfilter_withwatchvideo;
    public static final int cancel_action = 2131361946;
    public static final int center = 2131361950;
    public static final int centerPopupContainer = 2131361953;
    public static final int center_horizontal = 2131361954;
    public static final int center_vertical = 2131361955;
    public static final int check_view = 2131361959;
    public static final int checkbox = 2131361960;
    public static final int chronometer = 2131361961;
    public static final int circle = 2131361962;
    public static final int circular = 2131361963;
    public static final int clip_horizontal = 2131361965;
    public static final int clip_vertical = 2131361966;
    public static final int collapseActionView = 2131361984;
    public static final int container = 2131361998;
    public static final int content = 2131362002;
    public static final int contentPanel = 2131362003;
    public static final int content_container = 2131362004;
    public static final int coordinator = 2131362006;
    public static final int custom = 2131362016;
    public static final int customPanel = 2131362017;
    public static final int dark = 2131362019;
    public static final int decor_content_parent = 2131362021;
    public static final int default_activity_button = 2131362022;
    public static final int design_bottom_sheet = 2131362024;
    public static final int design_menu_item_action_area = 2131362025;
    public static final int design_menu_item_action_area_stub = 2131362026;
    public static final int design_menu_item_text = 2131362027;
    public static final int design_navigation_view = 2131362028;
    public static final int disableHome = 2131362031;
    public static final int drawerContentContainer = 2131362036;
    public static final int drawerLayout = 2131362037;
    public static final int dynamic = 2131362041;
    public static final int edit_query = 2131362043;
    public static final int end = 2131362046;
    public static final int end_padder = 2131362047;
    public static final int enterAlways = 2131362048;
    public static final int enterAlwaysCollapsed = 2131362049;
    public static final int et_input = 2131362051;
    public static final int exitUntilCollapsed = 2131362052;
    public static final int expand_activities_button = 2131362053;
    public static final int expanded_menu = 2131362054;
    public static final int fill = 2131362056;
    public static final int fill_horizontal = 2131362057;
    public static final int fill_vertical = 2131362058;
    public static final int fixed = 2131362076;
    public static final int forever = 2131362086;
    public static final int ghost_view = 2131362089;
    public static final int glide_custom_view_target_tag = 2131362091;
    public static final int gone = 2131362096;
    public static final int group_divider = 2131362104;
    public static final int home = 2131362111;
    public static final int homeAsUp = 2131362112;
    /**
     * This field is assigned 2131362113 in the static block, exactly between homeAsUp at
     * 2131362112 and horizontal at 2131362114.
     */
    public static final int homecontainer;
    public static final int horizontal = 2131362114;
    public static final int icon = 2131362119;
    public static final int icon_group = 2131362120;
    public static final int icon_only = 2131362121;
    public static final int ifRoom = 2131362122;
    public static final int image = 2131362123;
    public static final int imageview = 2131362129;
    public static final int info = 2131362130;
    public static final int invisible = 2131362133;
    public static final int italic = 2131362135;
    public static final int item_touch_helper_previous_elevation = 2131362136;
    public static final int iv_image = 2131362141;
    public static final int largeLabel = 2131362146;
    public static final int left = 2131362152;
    public static final int light = 2131362153;
    public static final int line1 = 2131362159;
    public static final int line3 = 2131362160;
    public static final int listMode = 2131362169;
    public static final int listView = 2131362170;
    public static final int list_item = 2131362171;
    public static final int lomomasklistview2 = 2131362180;
    public static final int main_content = 2131362188;
    public static final int masked = 2131362193;
    public static final int masktypebutton = 2131362194;
    /**
     * The md_ fields run without a gap from md_buttonDefaultNegative at 2131362195 to
     * md_titleFrame at 2131362217: twenty-three values in declaration order.
     */
    public static final int md_buttonDefaultNegative = 2131362195;
    public static final int md_buttonDefaultNeutral = 2131362196;
    public static final int md_buttonDefaultPositive = 2131362197;
    public static final int md_content = 2131362198;
    public static final int md_contentListViewFrame = 2131362199;
    public static final int md_contentRecyclerView = 2131362200;
    public static final int md_contentScrollView = 2131362201;
    public static final int md_control = 2131362202;
    public static final int md_customViewFrame = 2131362203;
    public static final int md_icon = 2131362204;
    public static final int md_label = 2131362205;
    public static final int md_minMax = 2131362206;
    public static final int md_promptCheckbox = 2131362207;
    public static final int md_root = 2131362208;
    public static final int md_styled_dialog_custom_view = 2131362209;
    public static final int md_styled_dialog_description = 2131362210;
    public static final int md_styled_dialog_divider = 2131362211;
    public static final int md_styled_dialog_title = 2131362212;
    public static final int md_styled_header = 2131362213;
    public static final int md_styled_header_color = 2131362214;
    public static final int md_styled_header_pic = 2131362215;
    public static final int md_title = 2131362216;
    public static final int md_titleFrame = 2131362217;
    public static final int media_actions = 2131362218;
    public static final int message = 2131362219;
    public static final int middle = 2131362220;
    public static final int mini = 2131362221;
    /**
     * mp_btn_confirm through mp_value cover 2131362224 to 2131362233 consecutively. mpc_container
     * and mpc_title continue at 2131362234 and 2131362235.
     */
    public static final int mp_btn_confirm = 2131362224;
    public static final int mp_checkable = 2131362225;
    public static final int mp_color = 2131362226;
    public static final int mp_icon = 2131362227;
    public static final int mp_right_value = 2131362228;
    public static final int mp_seekbar = 2131362229;
    public static final int mp_summary = 2131362230;
    public static final int mp_text_input = 2131362231;
    public static final int mp_title = 2131362232;
    public static final int mp_value = 2131362233;
    public static final int mpc_container = 2131362234;
    public static final int mpc_title = 2131362235;
    public static final int multiply = 2131362238;
    /**
     * The eight native_ad fields run consecutively from 2131362239 to 2131362246 in the static
     * block, just after multiply at 2131362238.
     */
    public static final int native_ad_body;
    public static final int native_ad_call_to_action;
    public static final int native_ad_icon;
    public static final int native_ad_media;
    public static final int native_ad_media_container;
    public static final int native_ad_social_context;
    public static final int native_ad_sponsored_label;
    public static final int native_ad_title;
    public static final int navigation_header_container = 2131362249;
    public static final int never = 2131362250;
    public static final int none = 2131362251;
    public static final int normal = 2131362252;
    public static final int notShow = 2131362254;
    public static final int notch_container = 2131362255;
    public static final int notification_background = 2131362256;
    public static final int notification_main_column = 2131362257;
    public static final int notification_main_column_container = 2131362258;
    public static final int onBottom = 2131362262;
    public static final int onRight = 2131362263;
    public static final int packed = 2131362268;
    public static final int pager = 2131362269;
    public static final int parallax = 2131362272;
    public static final int parent = 2131362273;
    public static final int parentPanel = 2131362274;
    public static final int parent_matrix = 2131362275;
    public static final int percent = 2131362278;
    public static final int photoViewContainer = 2131362279;
    public static final int pin = 2131362283;
    public static final int placeholderView = 2131362284;
    public static final int progress_circular = 2131362289;
    public static final int progress_horizontal = 2131362290;
    /**
     * purchaseprice (2131362291) and the two rateus fields below (2131362295 and 2131362296) are
     * also set in the static block. This keeps the order around radio at 2131362292 and ratingBar
     * at 2131362297.
     */
    public static final int purchaseprice;
    public static final int radio = 2131362292;
    public static final int rateusdetailview;
    public static final int rateustextview;
    public static final int ratingBar = 2131362297;
    public static final int recyclerView = 2131362300;
    public static final int right = 2131362311;
    public static final int right_icon = 2131362312;
    public static final int right_side = 2131362313;
    public static final int save_image_matrix = 2131362316;
    public static final int save_non_transition_alpha = 2131362317;
    public static final int save_scale_type = 2131362318;
    public static final int screen = 2131362322;
    public static final int scroll = 2131362325;
    public static final int scrollIndicatorDown = 2131362326;
    public static final int scrollIndicatorUp = 2131362327;
    public static final int scrollView = 2131362328;
    public static final int scrollable = 2131362330;
    /**
     * The ten search_ fields are consecutive, from 2131362331 to 2131362340.
     */
    public static final int search_badge = 2131362331;
    public static final int search_bar = 2131362332;
    public static final int search_button = 2131362333;
    public static final int search_close_btn = 2131362334;
    public static final int search_edit_frame = 2131362335;
    public static final int search_go_btn = 2131362336;
    public static final int search_mag_icon = 2131362337;
    public static final int search_plate = 2131362338;
    public static final int search_src_text = 2131362339;
    public static final int search_voice_btn = 2131362340;
    public static final int select_dialog_listview = 2131362344;
    public static final int shortcut = 2131362378;
    public static final int showCustom = 2131362379;
    public static final int showHome = 2131362380;
    public static final int showTitle = 2131362382;
    public static final int smallLabel = 2131362389;
    public static final int snackbar_action = 2131362390;
    public static final int snackbar_text = 2131362391;
    public static final int snap = 2131362392;
    public static final int spacer = 2131362394;
    public static final int split_action_bar = 2131362396;
    public static final int spread = 2131362397;
    public static final int spread_inside = 2131362398;
    public static final int square = 2131362399;
    public static final int src_atop = 2131362400;
    public static final int src_in = 2131362401;
    public static final int src_over = 2131362402;
    public static final int standard = 2131362403;
    public static final int start = 2131362404;
    public static final int status_bar_latest_event_content = 2131362405;
    public static final int statusbarutil_fake_status_bar_view = 2131362406;
    public static final int statusbarutil_translucent_view = 2131362407;
    public static final int submenuarrow = 2131362409;
    public static final int submit_area = 2131362410;
    public static final int tabMode = 2131362413;
    public static final int tag_transition_group = 2131362414;
    public static final int tag_unhandled_key_event_manager = 2131362415;
    public static final int tag_unhandled_key_listeners = 2131362416;
    public static final int text = 2131362420;
    public static final int text2 = 2131362421;
    public static final int textSpacerNoButtons = 2131362422;
    public static final int textSpacerNoTitle = 2131362423;
    public static final int text_content = 2131362425;
    public static final int text_input_password_toggle = 2131362426;
    public static final int textinput_counter = 2131362427;
    public static final int textinput_error = 2131362428;
    public static final int textview = 2131362430;
    /**
     * This field is assigned 2131362433 at initialization, after textview at 2131362430 and before
     * time at 2131362436.
     */
    public static final int textview_unlockall_price;
    public static final int time = 2131362436;
    public static final int title = 2131362438;
    public static final int titleDividerNoCustom = 2131362439;
    public static final int title_template = 2131362440;
    public static final int toolbar = 2131362441;
    public static final int top = 2131362442;
    public static final int topPanel = 2131362443;
    public static final int touch_outside = 2131362446;
    /**
     * transition_current_scene to transition_transform are consecutive at 2131362447 through
     * 2131362451, followed directly by tv_cancel at 2131362452.
     */
    public static final int transition_current_scene = 2131362447;
    public static final int transition_layout_save = 2131362448;
    public static final int transition_position = 2131362449;
    public static final int transition_scene_layoutid_cache = 2131362450;
    public static final int transition_transform = 2131362451;
    public static final int tv_cancel = 2131362452;
    public static final int tv_confirm = 2131362453;
    public static final int tv_content = 2131362454;
    public static final int tv_pager_indicator = 2131362458;
    public static final int tv_save = 2131362459;
    public static final int tv_text = 2131362461;
    public static final int tv_title = 2131362462;
    public static final int uniform = 2131362465;
    public static final int up = 2131362468;
    public static final int useLogo = 2131362469;
    public static final int view_offset_helper = 2131362475;
    public static final int visible = 2131362480;
    /**
     * The two watchad fields get 2131362481 and 2131362482, between visible at 2131362480 and wide
     * at 2131362485.
     */
    public static final int watchaddetailview;
    public static final int watchadtextview;
    public static final int wide = 2131362485;
    public static final int withText = 2131362486;
    public static final int wrap = 2131362487;
    /**
     * wrap_content, at 2131362488, holds the largest value in the ascending part of the table. The
     * R.id copies below are not bound by that order.
     */
    public static final int wrap_content = 2131362488;

    static {
        // The static block runs once, when ViewIds is initialized, in textual order with the field
        // initializers: after every literal field above and before the R.id copies below. A read
        // of a literal field alone never reaches this block, because that read is compiled into
        // the caller.
        ad_advertiser = 2131361829;
        ad_app_icon = 2131361830;
        ad_body = 2131361831;
        ad_call_to_action = 2131361832;
        ad_choices_container = 2131361833;
        ad_headline = 2131361834;
        ad_media = 2131361835;
        ad_price = 2131361836;
        ad_stars = 2131361837;
        ad_store = 2131361838;
        ad_unit = 2131361839;
        adloadingbar = 2131361853;
        admobnativeadview = 2131361855;
        applovin_card_action_button = 2131361867;
        applovin_card_app_description_text_view = 2131361868;
        applovin_card_app_icon = 2131361869;
        applovin_card_caption = 2131361873;
        applovin_card_content_layout = 2131361874;
        applovin_card_overlay_learn_more_layout = 2131361878;
        applovin_card_overlay_replay_layout = 2131361881;
        applovin_card_star_rating = 2131361883;
        applovin_card_title = 2131361884;
        applovin_card_video_ad_view = 2131361887;
        applovin_media_image = 2131361888;
        applovin_media_replay_overlay = 2131361889;
        apppurchasecontainer = 2131361890;
        button_closeads = 2131361929;
        button_unlocall = 2131361930;
        button_unlockfilter_rateforus = 2131361931;
        button_unlockfilter_withwatchvideo = 2131361932;
        homecontainer = 2131362113;
        native_ad_body = 2131362239;
        native_ad_call_to_action = 2131362240;
        native_ad_icon = 2131362241;
        native_ad_media = 2131362242;
        native_ad_media_container = 2131362243;
        native_ad_social_context = 2131362244;
        native_ad_sponsored_label = 2131362245;
        native_ad_title = 2131362246;
        purchaseprice = 2131362291;
        rateusdetailview = 2131362295;
        rateustextview = 2131362296;
        textview_unlockall_price = 2131362433;
        watchaddetailview = 2131362481;
        // This is the last assignment in the block. After it, every blank final above holds its
        // value, and the R.id initializers below run next.
        watchadtextview = 2131362482;
    }

    /**
     * Each field from here on copies the int held by the same-named field of
     * vhs.nice.beauty.camera.R.id while ViewIds initializes, after the static block. If those R.id
     * fields are themselves constant variables, these copies are constants too and get inlined
     * like the literals; if not, they are read at run time like the static-block group. Their
     * numbers come from that R class, so they sit outside the ascending order described above.
     */
    public static final int rgbItemView = vhs.nice.beauty.camera.R.id.rgbItemView;
    public static final int cmyItemView = vhs.nice.beauty.camera.R.id.cmyItemView;
    public static final int rgbSeekbarContainer = vhs.nice.beauty.camera.R.id.rgbSeekbarContainer;
    public static final int cmySeekbarContainer = vhs.nice.beauty.camera.R.id.cmySeekbarContainer;
    public static final int redAdjustView = vhs.nice.beauty.camera.R.id.redAdjustView;
    public static final int greenAdjustView = vhs.nice.beauty.camera.R.id.greenAdjustView;
    public static final int blueAdjustView = vhs.nice.beauty.camera.R.id.blueAdjustView;
    public static final int cyanAdjustView = vhs.nice.beauty.camera.R.id.cyanAdjustView;
    public static final int magentaAdjustView = vhs.nice.beauty.camera.R.id.magentaAdjustView;
    public static final int yellowAdjustView = vhs.nice.beauty.camera.R.id.yellowAdjustView;
    public static final int colorItemView = vhs.nice.beauty.camera.R.id.colorItemView;
    public static final int intensityItemView = vhs.nice.beauty.camera.R.id.intensityItemView;
    public static final int colorSeekbarContainer = vhs.nice.beauty.camera.R.id.colorSeekbarContainer;
    public static final int intensitySeekbarContainer = vhs.nice.beauty.camera.R.id.intensitySeekbarContainer;
    public static final int distanceAdjustView = vhs.nice.beauty.camera.R.id.distanceAdjustView;
    public static final int slopeAdjustView = vhs.nice.beauty.camera.R.id.slopeAdjustView;
    public static final int shadowItemView = vhs.nice.beauty.camera.R.id.shadowItemView;
    public static final int highlightItemView = vhs.nice.beauty.camera.R.id.highlightItemView;
    public static final int rangeItemView = vhs.nice.beauty.camera.R.id.rangeItemView;
    public static final int lowItemView = vhs.nice.beauty.camera.R.id.lowItemView;
    public static final int tintItemView = vhs.nice.beauty.camera.R.id.tintItemView;
    public static final int temptureItemView = vhs.nice.beauty.camera.R.id.temptureItemView;
    public static final int lightleaklistcontainer = vhs.nice.beauty.camera.R.id.lightleaklistcontainer;
    public static final int colorlistcontainer = vhs.nice.beauty.camera.R.id.colorlistcontainer;
    /**
     * imageFilterGlView and cameraView are the last two copies. Adding a new entry here needs a
     * matching field in R.id, or the class will not compile.
     */
    public static final int imageFilterGlView = vhs.nice.beauty.camera.R.id.imageFilterGlView;
    public static final int cameraView = vhs.nice.beauty.camera.R.id.cameraView;
}
