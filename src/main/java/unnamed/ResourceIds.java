/*
 * Holds Android id resource values as static final int fields, each marked with the androidx
 * @IdRes annotation so that lint can check that an int passed where an id is expected comes from
 * an id resource. There are no methods and no mutable state: callers read a field by class name
 * and get a fixed int. Every field except content gets its value inline, which makes it a
 * compile-time constant that Java copies into each class that reads it. content is assigned once
 * in the static block at the end. The values increase in the same order as the field names sort,
 * and some values in that span belong to no field.
 */
package unnamed;

import androidx.annotation.IdRes;

public abstract class ResourceIds {
  /**
   * Because this value is a constant expression, a class that reads BOTTOM_END keeps its own copy
   * of 2131296257. If the value here changes, every such class must be recompiled, or it keeps
   * using the old number.
   */
  @IdRes
  public static final int BOTTOM_END = 2131296257;

  /**
   * BOTTOM_START is 2131296258 and the next field holds 2131296260, so no field here holds
   * 2131296259. Code that steps through ids by adding one would land on a value this class does
   * not name.
   */
  @IdRes
  public static final int BOTTOM_START = 2131296258;

  /**
   * Uppercase names sort before lowercase ones, which is why the CUIServerSettings fields come
   * right after BOTTOM_START and before any lowercase name. Their values keep that order:
   * AddServerPicker 2131296260, DetailFragment 2131296261, and so on up to UserFragment at
   * 2131296265.
   */
  @IdRes
  public static final int CUIServerSettingsAddServerPicker = 2131296260;

  @IdRes
  public static final int CUIServerSettingsDetailFragment = 2131296261;

  @IdRes
  public static final int CUIServerSettingsImportFileFragment = 2131296262;

  @IdRes
  public static final int CUIServerSettingsMainFragment = 2131296263;

  @IdRes
  public static final int CUIServerSettingsSectionPicker = 2131296264;

  @IdRes
  public static final int CUIServerSettingsUserFragment = 2131296265;

  /**
   * NO_DEBUG is 2131296268, two steps past CUIServerSettingsUserFragment at 2131296265, so
   * 2131296266 and 2131296267 have no field. A loop or range check over these values must allow
   * for such holes.
   */
  @IdRes
  public static final int NO_DEBUG = 2131296268;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 2131296270 to 2131296272,
   * only because nothing else sorts between them. The values carry no other meaning, so arithmetic
   * on them should not stand in for comparing the named fields.
   */
  @IdRes
  public static final int SHOW_ALL = 2131296270;

  @IdRes
  public static final int SHOW_PATH = 2131296271;

  @IdRes
  public static final int SHOW_PROGRESS = 2131296272;

  /**
   * TOP_END is 2131296274, one past the skipped 2131296273, and TOP_START follows at 2131296275.
   * These two close the uppercase names, and the lowercase names begin right after at 2131296276.
   */
  @IdRes
  public static final int TOP_END = 2131296274;

  @IdRes
  public static final int TOP_START = 2131296275;

  /**
   * above_header_text_view is the first lowercase name and takes 2131296276, the value right after
   * TOP_START. Lowercase letters come after uppercase ones in character order, so every lowercase
   * field sits above every uppercase one in value.
   */
  @IdRes
  public static final int above_header_text_view = 2131296276;

  @IdRes
  public static final int accelerate = 2131296277;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131296278;

  /**
   * The accessibility_custom_action fields run from suffix 0 to 31, 32 fields in all, holding
   * 2131296279 through 2131296310 with no hole. Their suffixes sort as text and not as numbers, so
   * a field's value cannot be found by adding its suffix to the value of _0.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131296279;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131296280;

  /**
   * Worked example of the text sort: _1 is 2131296280 and _10 is 2131296281, because "10" sorts
   * right after "1". Adding 10 to _0's value of 2131296279 gives 2131296289, which is _18, not
   * _10.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131296281;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131296282;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131296283;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131296284;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131296285;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131296286;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131296287;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131296288;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131296289;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131296290;

  /**
   * _2 takes 2131296291 and comes only after _10 through _19 (2131296281 to 2131296290), so the
   * index-to-value order breaks at each new leading digit. Code that needs action N must name the
   * field or build its own table, not compute the value.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131296291;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131296292;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131296293;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131296294;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131296295;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131296296;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131296297;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131296298;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131296299;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131296300;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131296301;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131296302;

  /**
   * _30 and _31 end the run at 2131296303 and 2131296304, and _4 through _9 follow after them. The
   * run's top value, 2131296310, belongs to _9 and not to _31.
   */
  @IdRes
  public static final int accessibility_custom_action_30 = 2131296303;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131296304;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131296305;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131296306;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131296307;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131296308;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131296309;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131296310;

  /**
   * actionDown, actionDownUp and actionUp (2131296312 to 2131296314) sort before the action_
   * fields because the capital letters D and U come before the underscore in character order. The
   * underscore in turn comes before lowercase letters, so action_CUIServerSettings fields come
   * before action_bar.
   */
  @IdRes
  public static final int actionDown = 2131296312;

  @IdRes
  public static final int actionDownUp = 2131296313;

  @IdRes
  public static final int actionUp = 2131296314;

  /**
   * The six action_ fields have names built from two CUIServerSettings field names joined by _to_.
   * Nothing in this class ties them to those fields, so renaming a destination field does not
   * rename its actions, and each pair must be kept in step by hand.
   */
  @IdRes
  public static final int action_CUIServerSettingsDetailFragment_to_CUIServerSettingsSectionPicker
      = 2131296315;

  @IdRes
  public static final int action_CUIServerSettingsImportFileFragment_to_CUIServerSettingsDetailFragment
      = 2131296316;

  @IdRes
  public static final int action_CUIServerSettingsMainFragment_to_CUIServerSettingsAddServerPicker
      = 2131296317;

  @IdRes
  public static final int action_CUIServerSettingsMainFragment_to_CUIServerSettingsDetailFragment
      = 2131296318;

  @IdRes
  public static final int action_CUIServerSettingsMainFragment_to_CUIServerSettingsImportFileFragment
      = 2131296319;

  @IdRes
  public static final int action_CUIServerSettingsMainFragment_to_CUIServerSettingsUserFragment
      = 2131296320;

  /**
   * action_bar is 2131296325, four past the last action_ CUIServerSettings value of 2131296320, so
   * 2131296321 to 2131296324 are holes. The action_bar fields that follow run up to
   * action_bar_title at 2131296331.
   */
  @IdRes
  public static final int action_bar = 2131296325;

  @IdRes
  public static final int action_bar_activity_content = 2131296326;

  @IdRes
  public static final int action_bar_container = 2131296327;

  @IdRes
  public static final int action_bar_root = 2131296328;

  @IdRes
  public static final int action_bar_spinner = 2131296329;

  @IdRes
  public static final int action_bar_subtitle = 2131296330;

  @IdRes
  public static final int action_bar_title = 2131296331;

  @IdRes
  public static final int action_container = 2131296337;

  @IdRes
  public static final int action_context_bar = 2131296338;

  @IdRes
  public static final int action_divider = 2131296341;

  @IdRes
  public static final int action_image = 2131296345;

  @IdRes
  public static final int action_menu_divider = 2131296346;

  @IdRes
  public static final int action_menu_presenter = 2131296347;

  @IdRes
  public static final int action_mode_bar = 2131296348;

  @IdRes
  public static final int action_mode_bar_stub = 2131296349;

  @IdRes
  public static final int action_mode_close_button = 2131296350;

  @IdRes
  public static final int action_text = 2131296363;

  @IdRes
  public static final int actions = 2131296367;

  @IdRes
  public static final int active = 2131296368;

  @IdRes
  public static final int active_dangerous = 2131296369;

  @IdRes
  public static final int activity_chooser_view_content = 2131296370;

  /**
   * add is 2131296371 and add_server is 2131296376. These are separate ints, so a check against
   * add never matches add_server even though the names share a start.
   */
  @IdRes
  public static final int add = 2131296371;

  @IdRes
  public static final int add_server = 2131296376;

  @IdRes
  public static final int adjacent = 2131296384;

  @IdRes
  public static final int adjust_height = 2131296385;

  @IdRes
  public static final int adjust_width = 2131296386;

  @IdRes
  public static final int alertTitle = 2131296387;

  @IdRes
  public static final int aligned = 2131296388;

  @IdRes
  public static final int allStates = 2131296390;

  @IdRes
  public static final int always = 2131296392;

  @IdRes
  public static final int alwaysAllow = 2131296393;

  @IdRes
  public static final int alwaysDisallow = 2131296394;

  @IdRes
  public static final int analytics_privacy_policy = 2131296395;

  @IdRes
  public static final int analytics_switch = 2131296396;

  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 2131296398;

  @IdRes
  public static final int androidx_window_activity_scope = 2131296399;

  @IdRes
  public static final int animateToEnd = 2131296400;

  @IdRes
  public static final int animateToStart = 2131296401;

  @IdRes
  public static final int antiClockwise = 2131296402;

  @IdRes
  public static final int anticipate = 2131296403;

  /**
   * appBar, appBarLayout and app_bar are three different ints (2131296404, 2131296405,
   * 2131296406). Choosing one by a loose match on the name gives a value that never equals the
   * others.
   */
  @IdRes
  public static final int appBar = 2131296404;

  @IdRes
  public static final int appBarLayout = 2131296405;

  @IdRes
  public static final int app_bar = 2131296406;

  @IdRes
  public static final int app_logo = 2131296407;

  @IdRes
  public static final int arc = 2131296409;

  @IdRes
  public static final int arrow = 2131296410;

  @IdRes
  public static final int asConfigured = 2131296411;

  @IdRes
  public static final int async = 2131296412;

  @IdRes
  public static final int auto = 2131296413;

  @IdRes
  public static final int autoComplete = 2131296414;

  @IdRes
  public static final int autoCompleteToEnd = 2131296415;

  @IdRes
  public static final int autoCompleteToStart = 2131296416;

  @IdRes
  public static final int avatar = 2131296417;

  @IdRes
  public static final int avatar_wrapper = 2131296418;

  @IdRes
  public static final int back = 2131296419;

  @IdRes
  public static final int barcode_wrapper = 2131296421;

  @IdRes
  public static final int barrier = 2131296422;

  @IdRes
  public static final int baseline = 2131296423;

  @IdRes
  public static final int bestChoice = 2131296427;

  @IdRes
  public static final int binding_reference = 2131296428;

  @IdRes
  public static final int biometric_allowed = 2131296429;

  @IdRes
  public static final int biometric_authentication_description = 2131296430;

  @IdRes
  public static final int biometric_authentication_info_icon = 2131296431;

  @IdRes
  public static final int biometric_authentication_switch = 2131296432;

  @IdRes
  public static final int blocking = 2131296434;

  @IdRes
  public static final int blocking_mask = 2131296435;

  @IdRes
  public static final int bottom = 2131296438;

  @IdRes
  public static final int bottomToTop = 2131296439;

  @IdRes
  public static final int bottom_shadow = 2131296440;

  @IdRes
  public static final int bounce = 2131296442;

  @IdRes
  public static final int browser_actions_header_text = 2131296448;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131296449;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131296450;

  @IdRes
  public static final int browser_actions_menu_items = 2131296451;

  @IdRes
  public static final int browser_actions_menu_view = 2131296452;

  /**
   * button is 2131296455, and buttonPanel follows at 2131296456. Here a camelCase name sorts
   * before the underscore names that share its start, while button_progress_bar and
   * button_with_progress_bar come at 2131296458 and 2131296461.
   */
  @IdRes
  public static final int button = 2131296455;

  @IdRes
  public static final int buttonPanel = 2131296456;

  @IdRes
  public static final int button_progress_bar = 2131296458;

  @IdRes
  public static final int button_with_progress_bar = 2131296461;

  @IdRes
  public static final int callMeasure = 2131296474;

  @IdRes
  public static final int camera = 2131296475;

  @IdRes
  public static final int camera_container = 2131296476;

  @IdRes
  public static final int camera_preview = 2131296477;

  @IdRes
  public static final int camera_reset_button = 2131296478;

  @IdRes
  public static final int camera_shutter = 2131296479;

  @IdRes
  public static final int camera_shutter_container = 2131296480;

  @IdRes
  public static final int camera_with_progress_bar = 2131296481;

  @IdRes
  public static final int cancel_button = 2131296483;

  @IdRes
  public static final int carryVelocity = 2131296484;

  @IdRes
  public static final int cb_edit_copy_icon = 2131296485;

  @IdRes
  public static final int cb_edit_delete_icon = 2131296486;

  @IdRes
  public static final int cb_edit_move_icon = 2131296487;

  @IdRes
  public static final int cb_edit_new_dashboard_icon = 2131296488;

  @IdRes
  public static final int cb_edit_new_folder_icon = 2131296489;

  @IdRes
  public static final int cb_edit_permissions_icon = 2131296490;

  @IdRes
  public static final int cb_edit_properties_icon = 2131296491;

  @IdRes
  public static final int cb_edit_toolbar = 2131296492;

  @IdRes
  public static final int cb_node_edit_checkbox = 2131296493;

  @IdRes
  public static final int cb_node_thumbnail_loading_progressbar = 2131296494;

  @IdRes
  public static final int center = 2131296495;

  @IdRes
  public static final int centerCrop = 2131296496;

  @IdRes
  public static final int centerInside = 2131296497;

  /**
   * chain and chain2 are 2131296500 and 2131296501. The digit makes chain2 sort directly after
   * chain, so the two values are adjacent, yet they remain unrelated constants.
   */
  @IdRes
  public static final int chain = 2131296500;

  @IdRes
  public static final int chain2 = 2131296501;

  @IdRes
  public static final int change_pin = 2131296506;

  @IdRes
  public static final int checkbox = 2131296511;

  @IdRes
  public static final int checked = 2131296512;

  @IdRes
  public static final int choose_from_image = 2131296524;

  @IdRes
  public static final int chronometer = 2131296525;

  @IdRes
  public static final int circle = 2131296526;

  @IdRes
  public static final int circle_center = 2131296527;

  @IdRes
  public static final int clear_data = 2131296529;

  @IdRes
  public static final int clear_text = 2131296531;

  @IdRes
  public static final int clockwise = 2131296535;

  @IdRes
  public static final int close_button = 2131296536;

  @IdRes
  public static final int closest = 2131296538;

  @IdRes
  public static final int colorVerticalBar = 2131296544;

  @IdRes
  public static final int color_separator = 2131296566;

  @IdRes
  public static final int compatible = 2131296572;

  @IdRes
  public static final int compose_view_saveable_id_tag = 2131296573;

  @IdRes
  public static final int compress = 2131296574;

  @IdRes
  public static final int confirm_button = 2131296575;

  @IdRes
  public static final int constraint = 2131296578;

  @IdRes
  public static final int consume_window_insets_tag = 2131296579;

  /**
   * container holds 2131296580, and the next value, 2131296581, goes to content through the static
   * block below. The sorted run therefore has no hole between container and contentPanel.
   */
  @IdRes
  public static final int container = 2131296580;

  /**
   * A blank final: the field has no value here, so Java requires the static block to assign it
   * exactly once, or the class does not compile. Since it is not a constant expression, it cannot
   * appear as a switch case label or as an annotation element value. Each read goes through this
   * class at run time instead of using a copied number.
   */
  @IdRes
  public static final int content;

  /**
   * contentPanel is 2131296582. Together with container at 2131296580 and content at 2131296581,
   * this shows that content's later-assigned value still fits the name order.
   */
  @IdRes
  public static final int contentPanel = 2131296582;

  @IdRes
  public static final int content_browser_edit_bar_stub = 2131296583;

  @IdRes
  public static final int content_browser_list_fragment = 2131296584;

  @IdRes
  public static final int content_image_user = 2131296586;

  @IdRes
  public static final int content_image_username_wrapper = 2131296587;

  @IdRes
  public static final int content_progressbar = 2131296588;

  @IdRes
  public static final int content_search = 2131296589;

  @IdRes
  public static final int content_username = 2131296590;

  @IdRes
  public static final int content_username_hint = 2131296591;

  @IdRes
  public static final int context_menu_icon = 2131296592;

  @IdRes
  public static final int contiguous = 2131296593;

  @IdRes
  public static final int continuousVelocity = 2131296594;

  @IdRes
  public static final int coordinator = 2131296595;

  @IdRes
  public static final int cos = 2131296596;

  @IdRes
  public static final int counterclockwise = 2131296597;

  @IdRes
  public static final int cradle = 2131296598;

  @IdRes
  public static final int crop = 2131296600;

  @IdRes
  public static final int cui_analytics_icon = 2131296601;

  @IdRes
  public static final int cui_barcode_how_to_get_button = 2131296602;

  @IdRes
  public static final int cui_barcode_how_to_get_content_text = 2131296603;

  @IdRes
  public static final int cui_bottom_sheet_container = 2131296604;

  @IdRes
  public static final int cui_bottom_sheet_picker_title = 2131296605;

  @IdRes
  public static final int cui_custom_pin_btn = 2131296606;

  @IdRes
  public static final int cui_dialog_fragment_basic_container = 2131296607;

  @IdRes
  public static final int cui_enter_barcode_code_manually = 2131296608;

  @IdRes
  public static final int cui_frame_first_button = 2131296609;

  @IdRes
  public static final int cui_frame_inner_container = 2131296610;

  @IdRes
  public static final int cui_frame_inner_wrapper = 2131296611;

  @IdRes
  public static final int cui_frame_second_button = 2131296612;

  @IdRes
  public static final int cui_frame_toolbar = 2131296613;

  @IdRes
  public static final int cui_get_started_header_view = 2131296614;

  @IdRes
  public static final int cui_menu_badge = 2131296615;

  @IdRes
  public static final int cui_pin_input_box = 2131296616;

  @IdRes
  public static final int cui_pin_input_et = 2131296617;

  @IdRes
  public static final int cui_pin_mode_common = 2131296618;

  @IdRes
  public static final int cui_pin_mode_custom = 2131296619;

  @IdRes
  public static final int cui_ripple_drawable_background = 2131296620;

  @IdRes
  public static final int cui_server_picker_enter_url = 2131296621;

  @IdRes
  public static final int cui_server_picker_import_file = 2131296622;

  @IdRes
  public static final int cui_server_picker_qr_code = 2131296623;

  @IdRes
  public static final int cui_servers_importing_file_message = 2131296624;

  @IdRes
  public static final int cui_user_details_delete_avatar = 2131296625;

  @IdRes
  public static final int cui_user_details_picker_camera = 2131296626;

  @IdRes
  public static final int cui_user_details_picker_photo_gallery = 2131296627;

  @IdRes
  public static final int currentState = 2131296628;

  @IdRes
  public static final int custom = 2131296630;

  @IdRes
  public static final int customPanel = 2131296631;

  @IdRes
  public static final int cut = 2131296632;

  /**
   * dark is 2131296634 and light is 2131296982. They are plain ids, so comparing either one
   * against a theme or mode flag from another API gives no match unless that API was given these
   * same ints.
   */
  @IdRes
  public static final int dark = 2131296634;

  @IdRes
  public static final int dataBinding = 2131296660;

  @IdRes
  public static final int date = 2131296661;

  @IdRes
  public static final int date_picker_actions = 2131296662;

  @IdRes
  public static final int decelerate = 2131296663;

  @IdRes
  public static final int decelerateAndComplete = 2131296664;

  @IdRes
  public static final int decor_content_parent = 2131296665;

  @IdRes
  public static final int def = 2131296666;

  @IdRes
  public static final int default_activity_button = 2131296667;

  @IdRes
  public static final int delete = 2131296683;

  @IdRes
  public static final int deltaRelative = 2131296685;

  @IdRes
  public static final int description_message = 2131296688;

  @IdRes
  public static final int design_bottom_sheet = 2131296691;

  @IdRes
  public static final int design_menu_item_action_area = 2131296692;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131296693;

  @IdRes
  public static final int design_menu_item_text = 2131296694;

  @IdRes
  public static final int design_navigation_view = 2131296695;

  @IdRes
  public static final int dialog_button = 2131296696;

  @IdRes
  public static final int dialog_content = 2131296697;

  @IdRes
  public static final int dialog_toolbar = 2131296698;

  @IdRes
  public static final int dialog_toolbar_shadow = 2131296699;

  @IdRes
  public static final int disjoint = 2131296706;

  @IdRes
  public static final int dragAnticlockwise = 2131296709;

  @IdRes
  public static final int dragClockwise = 2131296710;

  @IdRes
  public static final int dragDown = 2131296711;

  @IdRes
  public static final int dragEnd = 2131296712;

  @IdRes
  public static final int dragLeft = 2131296713;

  @IdRes
  public static final int dragRight = 2131296714;

  @IdRes
  public static final int dragStart = 2131296715;

  @IdRes
  public static final int dragUp = 2131296716;

  @IdRes
  public static final int drag_handle = 2131296717;

  @IdRes
  public static final int drawer_content = 2131296718;

  @IdRes
  public static final int drawer_header_layout = 2131296719;

  @IdRes
  public static final int dropdown_menu = 2131296727;

  @IdRes
  public static final int easeIn = 2131296728;

  @IdRes
  public static final int easeInOut = 2131296729;

  @IdRes
  public static final int easeOut = 2131296730;

  @IdRes
  public static final int east = 2131296731;

  @IdRes
  public static final int edge = 2131296732;

  @IdRes
  public static final int edit_button = 2131296733;

  @IdRes
  public static final int edit_mode = 2131296734;

  @IdRes
  public static final int edit_query = 2131296735;

  @IdRes
  public static final int edit_text_id = 2131296736;

  @IdRes
  public static final int elastic = 2131296738;

  @IdRes
  public static final int embed = 2131296741;

  @IdRes
  public static final int empty_text = 2131296748;

  @IdRes
  public static final int end = 2131296749;

  @IdRes
  public static final int endToStart = 2131296750;

  @IdRes
  public static final int end_bottom_horizontal_line = 2131296751;

  @IdRes
  public static final int end_bottom_vertical_line = 2131296752;

  @IdRes
  public static final int end_shadow = 2131296754;

  @IdRes
  public static final int end_space = 2131296755;

  @IdRes
  public static final int end_top_horizontal_line = 2131296756;

  @IdRes
  public static final int end_top_vertical_line = 2131296757;

  @IdRes
  public static final int escape = 2131296762;

  @IdRes
  public static final int expand_activities_button = 2131296764;

  @IdRes
  public static final int expanded_menu = 2131296773;

  @IdRes
  public static final int extra_protection_description = 2131296774;

  @IdRes
  public static final int extra_protection_info_icon = 2131296775;

  @IdRes
  public static final int extra_protection_switch = 2131296776;

  @IdRes
  public static final int fade = 2131296779;

  @IdRes
  public static final int favorite = 2131296780;

  @IdRes
  public static final int fill = 2131296783;

  @IdRes
  public static final int fillCenter = 2131296784;

  @IdRes
  public static final int fillEnd = 2131296785;

  @IdRes
  public static final int fillStart = 2131296786;

  @IdRes
  public static final int filled = 2131296789;

  @IdRes
  public static final int finger_indicator = 2131296829;

  @IdRes
  public static final int fingerprint_description = 2131296830;

  @IdRes
  public static final int fingerprint_error = 2131296831;

  @IdRes
  public static final int fingerprint_icon = 2131296832;

  @IdRes
  public static final int fingerprint_subtitle = 2131296833;

  @IdRes
  public static final int fitCenter = 2131296834;

  @IdRes
  public static final int fitEnd = 2131296835;

  @IdRes
  public static final int fitInside = 2131296836;

  @IdRes
  public static final int fitStart = 2131296837;

  @IdRes
  public static final int fitX = 2131296839;

  /**
   * fitX, fitXY and fitY hold 2131296839, 2131296840 and 2131296841. They are int ids, not
   * android.widget.ImageView.ScaleType enum values, so a scale type cannot be passed where one of
   * these is expected, or the other way round.
   */
  @IdRes
  public static final int fitXY = 2131296840;

  @IdRes
  public static final int fitY = 2131296841;

  @IdRes
  public static final int fixed = 2131296842;

  @IdRes
  public static final int flip = 2131296843;

  @IdRes
  public static final int floating = 2131296844;

  @IdRes
  public static final int folder_counter = 2131296845;

  @IdRes
  public static final int forever = 2131296846;

  @IdRes
  public static final int fragment = 2131296848;

  @IdRes
  public static final int fragment_container_view_tag = 2131296850;

  @IdRes
  public static final int fragment_wrapper = 2131296853;

  @IdRes
  public static final int frame_container = 2131296854;

  @IdRes
  public static final int frame_content = 2131296855;

  @IdRes
  public static final int frame_content_wrapper = 2131296856;

  @IdRes
  public static final int frame_layout = 2131296857;

  @IdRes
  public static final int frost = 2131296860;

  @IdRes
  public static final int fullscreen_header = 2131296862;

  @IdRes
  public static final int ghost_view = 2131296863;

  @IdRes
  public static final int ghost_view_holder = 2131296864;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131296865;

  /**
   * gone is an id, 2131296866, and not View.GONE, which is 8. Passing this field to
   * View.setVisibility would not hide a view the way View.GONE does.
   */
  @IdRes
  public static final int gone = 2131296866;

  @IdRes
  public static final int grid_icon = 2131296869;

  @IdRes
  public static final int grid_value = 2131296876;

  @IdRes
  public static final int group_divider = 2131296877;

  @IdRes
  public static final int header = 2131296880;

  @IdRes
  public static final int header_title = 2131296881;

  @IdRes
  public static final int header_wrapper = 2131296882;

  @IdRes
  public static final int hide_graphics_layer_in_inspector_tag = 2131296891;

  @IdRes
  public static final int hide_ime_id = 2131296892;

  @IdRes
  public static final int hide_in_inspector_tag = 2131296893;

  @IdRes
  public static final int home = 2131296895;

  @IdRes
  public static final int honorRequest = 2131296899;

  @IdRes
  public static final int horizontal_only = 2131296900;

  @IdRes
  public static final int horizontal_separator = 2131296901;

  @IdRes
  public static final int horizontal_space = 2131296902;

  @IdRes
  public static final int horizontal_space2 = 2131296903;

  @IdRes
  public static final int icon = 2131296905;

  @IdRes
  public static final int icon_circle = 2131296906;

  @IdRes
  public static final int icon_group = 2131296907;

  @IdRes
  public static final int icon_only = 2131296908;

  @IdRes
  public static final int icon_space = 2131296909;

  @IdRes
  public static final int icon_view = 2131296910;

  @IdRes
  public static final int icon_view_container = 2131296911;

  @IdRes
  public static final int ignore = 2131296917;

  @IdRes
  public static final int ignoreRequest = 2131296918;

  @IdRes
  public static final int image = 2131296919;

  @IdRes
  public static final int immediateStop = 2131296927;

  @IdRes
  public static final int included = 2131296929;

  @IdRes
  public static final int indeterminate = 2131296930;

  @IdRes
  public static final int info = 2131296931;

  @IdRes
  public static final int inner_square = 2131296932;

  @IdRes
  public static final int inspection_slot_table_set = 2131296934;

  /**
   * invisible is 2131296935, an id unrelated to View.INVISIBLE, which is 4. Only the View
   * constants are valid visibility flags.
   */
  @IdRes
  public static final int invisible = 2131296935;

  @IdRes
  public static final int inward = 2131296936;

  @IdRes
  public static final int italic = 2131296939;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131296945;

  @IdRes
  public static final int jumpToEnd = 2131296946;

  @IdRes
  public static final int jumpToStart = 2131296947;

  @IdRes
  public static final int labeled = 2131296948;

  @IdRes
  public static final int layout = 2131296949;

  @IdRes
  public static final int left = 2131296977;

  @IdRes
  public static final int leftToRight = 2131296978;

  @IdRes
  public static final int left_drawer = 2131296979;

  @IdRes
  public static final int left_drawer_wrapper = 2131296980;

  @IdRes
  public static final int legacy = 2131296981;

  @IdRes
  public static final int light = 2131296982;

  @IdRes
  public static final int light_icon = 2131296983;

  /**
   * line1 and line3 take 2131296984 and 2131296985 with no line2 field between them. The suffix
   * digits carry no numeric link to the values.
   */
  @IdRes
  public static final int line1 = 2131296984;

  @IdRes
  public static final int line3 = 2131296985;

  @IdRes
  public static final int linear = 2131296986;

  @IdRes
  public static final int listMode = 2131296987;

  @IdRes
  public static final int list_item = 2131296990;

  @IdRes
  public static final int locale = 2131297003;

  @IdRes
  public static final int lock_icon = 2131297004;

  @IdRes
  public static final int ltr = 2131297024;

  @IdRes
  public static final int m3_side_sheet = 2131297025;

  @IdRes
  public static final int marquee = 2131297032;

  @IdRes
  public static final int masked = 2131297033;

  @IdRes
  public static final int match_constraint = 2131297034;

  /**
   * match_parent is the positive id 2131297035. ViewGroup.LayoutParams.MATCH_PARENT is -1, so this
   * field must never be used as a layout size.
   */
  @IdRes
  public static final int match_parent = 2131297035;

  @IdRes
  public static final int material_clock_display = 2131297036;

  @IdRes
  public static final int material_clock_display_and_toggle = 2131297037;

  @IdRes
  public static final int material_clock_face = 2131297038;

  @IdRes
  public static final int material_clock_hand = 2131297039;

  @IdRes
  public static final int material_clock_level = 2131297040;

  @IdRes
  public static final int material_clock_period_am_button = 2131297041;

  @IdRes
  public static final int material_clock_period_pm_button = 2131297042;

  @IdRes
  public static final int material_clock_period_toggle = 2131297043;

  @IdRes
  public static final int material_hour_text_input = 2131297045;

  @IdRes
  public static final int material_hour_tv = 2131297046;

  @IdRes
  public static final int material_label = 2131297047;

  @IdRes
  public static final int material_minute_text_input = 2131297048;

  @IdRes
  public static final int material_minute_tv = 2131297049;

  @IdRes
  public static final int material_textinput_timepicker = 2131297050;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131297051;

  @IdRes
  public static final int material_timepicker_container = 2131297052;

  @IdRes
  public static final int material_timepicker_mode_button = 2131297053;

  @IdRes
  public static final int material_timepicker_ok_button = 2131297054;

  @IdRes
  public static final int material_timepicker_view = 2131297055;

  @IdRes
  public static final int material_value_index = 2131297056;

  @IdRes
  public static final int matrix = 2131297057;

  @IdRes
  public static final int mdm_note = 2131297062;

  @IdRes
  public static final int message = 2131297075;

  @IdRes
  public static final int middle = 2131297076;

  @IdRes
  public static final int mini = 2131297081;

  @IdRes
  public static final int month_grid = 2131297085;

  @IdRes
  public static final int month_navigation_bar = 2131297086;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131297087;

  @IdRes
  public static final int month_navigation_next = 2131297088;

  @IdRes
  public static final int month_navigation_previous = 2131297089;

  @IdRes
  public static final int month_title = 2131297090;

  @IdRes
  public static final int motion_base = 2131297092;

  @IdRes
  public static final int mtrl_anchor_parent = 2131297093;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131297094;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131297095;

  @IdRes
  public static final int mtrl_calendar_frame = 2131297096;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131297097;

  @IdRes
  public static final int mtrl_calendar_months = 2131297098;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131297099;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131297100;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131297101;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131297102;

  @IdRes
  public static final int mtrl_child_content_container = 2131297103;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131297104;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131297105;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131297106;

  @IdRes
  public static final int mtrl_picker_header = 2131297107;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131297108;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131297109;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131297110;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131297111;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131297112;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131297113;

  @IdRes
  public static final int mtrl_picker_title_text = 2131297114;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131297115;

  @IdRes
  public static final int multiSelectedIcon = 2131297116;

  @IdRes
  public static final int multiply = 2131297117;

  @IdRes
  public static final int nav_controller_view_tag = 2131297118;

  @IdRes
  public static final int nav_graph = 2131297119;

  @IdRes
  public static final int nav_host_fragment_container = 2131297120;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131297121;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131297122;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131297123;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131297124;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131297125;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131297126;

  @IdRes
  public static final int navigation_header_container = 2131297127;

  @IdRes
  public static final int never = 2131297128;

  @IdRes
  public static final int neverCompleteToEnd = 2131297129;

  @IdRes
  public static final int neverCompleteToStart = 2131297130;

  @IdRes
  public static final int noState = 2131297134;

  @IdRes
  public static final int nodeIcon = 2131297136;

  @IdRes
  public static final int nodeIconBackground = 2131297137;

  @IdRes
  public static final int nodeTypeIcon = 2131297138;

  @IdRes
  public static final int node_arrow = 2131297139;

  @IdRes
  public static final int node_icon = 2131297140;

  @IdRes
  public static final int node_progressbar = 2131297141;

  @IdRes
  public static final int node_selected_arrow = 2131297142;

  @IdRes
  public static final int node_text = 2131297143;

  @IdRes
  public static final int node_text_wrapper = 2131297144;

  /**
   * none is 2131297145, a nonzero id. It cannot serve as a "no id" marker, which code often
   * expresses with 0 or View.NO_ID (-1).
   */
  @IdRes
  public static final int none = 2131297145;

  @IdRes
  public static final int normal = 2131297146;

  @IdRes
  public static final int normal_type = 2131297147;

  @IdRes
  public static final int north = 2131297148;

  @IdRes
  public static final int notification_background = 2131297154;

  @IdRes
  public static final int notification_main_column = 2131297157;

  @IdRes
  public static final int notification_main_column_container = 2131297158;

  @IdRes
  public static final int numbers_grid = 2131297168;

  @IdRes
  public static final int off = 2131297169;

  @IdRes
  public static final int on = 2131297177;

  @IdRes
  public static final int onAttachStateChangeListener = 2131297178;

  @IdRes
  public static final int onDateChanged = 2131297179;

  @IdRes
  public static final int open_search_bar_text_view = 2131297185;

  @IdRes
  public static final int open_search_view_background = 2131297186;

  @IdRes
  public static final int open_search_view_clear_button = 2131297187;

  @IdRes
  public static final int open_search_view_content_container = 2131297188;

  @IdRes
  public static final int open_search_view_divider = 2131297189;

  @IdRes
  public static final int open_search_view_dummy_toolbar = 2131297190;

  @IdRes
  public static final int open_search_view_edit_text = 2131297191;

  @IdRes
  public static final int open_search_view_header_container = 2131297192;

  @IdRes
  public static final int open_search_view_root = 2131297193;

  @IdRes
  public static final int open_search_view_scrim = 2131297194;

  @IdRes
  public static final int open_search_view_search_prefix = 2131297195;

  @IdRes
  public static final int open_search_view_status_bar_spacer = 2131297196;

  @IdRes
  public static final int open_search_view_toolbar = 2131297197;

  @IdRes
  public static final int open_search_view_toolbar_container = 2131297198;

  @IdRes
  public static final int outer_square = 2131297199;

  @IdRes
  public static final int outline = 2131297200;

  @IdRes
  public static final int outward = 2131297201;

  @IdRes
  public static final int overshoot = 2131297202;

  @IdRes
  public static final int packed = 2131297203;

  @IdRes
  public static final int parallax = 2131297211;

  @IdRes
  public static final int parent = 2131297212;

  @IdRes
  public static final int parentPanel = 2131297213;

  @IdRes
  public static final int parentRelative = 2131297214;

  @IdRes
  public static final int parent_matrix = 2131297215;

  @IdRes
  public static final int password_toggle = 2131297217;

  @IdRes
  public static final int path = 2131297218;

  @IdRes
  public static final int pathRelative = 2131297219;

  @IdRes
  public static final int percent = 2131297221;

  @IdRes
  public static final int performance = 2131297222;

  @IdRes
  public static final int pin = 2131297225;

  @IdRes
  public static final int pin_back_button = 2131297226;

  @IdRes
  public static final int pin_delay = 2131297227;

  @IdRes
  public static final int pin_delay_spinner = 2131297228;

  @IdRes
  public static final int pin_enable_wipeout = 2131297229;

  @IdRes
  public static final int pin_frame = 2131297230;

  @IdRes
  public static final int pin_icon = 2131297231;

  @IdRes
  public static final int pin_icon_and_title_wrapper = 2131297232;

  /**
   * pin_letter_1 to pin_letter_6 hold six consecutive values, 2131297233 to 2131297238, because
   * single-digit suffixes sort in numeric order. A seventh field named pin_letter_10 would sort
   * between _1 and _2, as the accessibility actions above show, and shift every value after it.
   */
  @IdRes
  public static final int pin_letter_1 = 2131297233;

  @IdRes
  public static final int pin_letter_2 = 2131297234;

  @IdRes
  public static final int pin_letter_3 = 2131297235;

  @IdRes
  public static final int pin_letter_4 = 2131297236;

  @IdRes
  public static final int pin_letter_5 = 2131297237;

  @IdRes
  public static final int pin_letter_6 = 2131297238;

  @IdRes
  public static final int pin_letters = 2131297239;

  @IdRes
  public static final int pin_letters_wrapper = 2131297240;

  @IdRes
  public static final int pin_number_background = 2131297241;

  @IdRes
  public static final int pin_title = 2131297242;

  @IdRes
  public static final int position = 2131297244;

  @IdRes
  public static final int postLayout = 2131297245;

  @IdRes
  public static final int pressed = 2131297246;

  @IdRes
  public static final int preview_view = 2131297247;

  @IdRes
  public static final int profile_email = 2131297248;

  @IdRes
  public static final int profile_join_date = 2131297249;

  @IdRes
  public static final int profile_location = 2131297250;

  @IdRes
  public static final int profile_mobile_number = 2131297251;

  @IdRes
  public static final int profile_nick_name = 2131297252;

  @IdRes
  public static final int profile_office_number = 2131297253;

  @IdRes
  public static final int profile_skills = 2131297254;

  /**
   * progressBar (2131297255), progress_bar (2131297256) and progress_bar_wrapper (2131297257) are
   * distinct ints. Code using one spelling never matches a check made against another.
   */
  @IdRes
  public static final int progressBar = 2131297255;

  @IdRes
  public static final int progress_bar = 2131297256;

  @IdRes
  public static final int progress_bar_wrapper = 2131297257;

  @IdRes
  public static final int progress_circular = 2131297258;

  @IdRes
  public static final int progress_horizontal = 2131297259;

  @IdRes
  public static final int qr_code = 2131297262;

  @IdRes
  public static final int qr_code_progress_bar = 2131297263;

  @IdRes
  public static final int radio = 2131297265;

  @IdRes
  public static final int rectangles = 2131297268;

  @IdRes
  public static final int recycler_view = 2131297269;

  @IdRes
  public static final int report_drawn = 2131297275;

  @IdRes
  public static final int repositories = 2131297278;

  @IdRes
  public static final int reverseSawtooth = 2131297282;

  @IdRes
  public static final int right = 2131297283;

  @IdRes
  public static final int rightToLeft = 2131297284;

  @IdRes
  public static final int right_icon = 2131297285;

  @IdRes
  public static final int right_side = 2131297286;

  @IdRes
  public static final int rounded = 2131297289;

  @IdRes
  public static final int rounded_square = 2131297290;

  @IdRes
  public static final int row_index_key = 2131297291;

  @IdRes
  public static final int row_item_content_wrapper = 2131297292;

  @IdRes
  public static final int row_section_label = 2131297293;

  @IdRes
  public static final int rtl = 2131297294;

  @IdRes
  public static final int save = 2131297297;

  @IdRes
  public static final int save_image = 2131297298;

  @IdRes
  public static final int save_non_transition_alpha = 2131297299;

  @IdRes
  public static final int save_overlay_view = 2131297301;

  @IdRes
  public static final int sawtooth = 2131297302;

  @IdRes
  public static final int scale = 2131297303;

  @IdRes
  public static final int screen = 2131297306;

  @IdRes
  public static final int scrollIndicatorDown = 2131297309;

  @IdRes
  public static final int scrollIndicatorUp = 2131297310;

  @IdRes
  public static final int scrollView = 2131297311;

  @IdRes
  public static final int scrollable = 2131297312;

  @IdRes
  public static final int search_badge = 2131297313;

  @IdRes
  public static final int search_bar = 2131297314;

  @IdRes
  public static final int search_button = 2131297315;

  @IdRes
  public static final int search_close_btn = 2131297316;

  @IdRes
  public static final int search_edit_frame = 2131297317;

  @IdRes
  public static final int search_go_btn = 2131297319;

  @IdRes
  public static final int search_mag_icon = 2131297321;

  @IdRes
  public static final int search_plate = 2131297322;

  @IdRes
  public static final int search_progress = 2131297323;

  @IdRes
  public static final int search_src_text = 2131297326;

  @IdRes
  public static final int search_voice_btn = 2131297327;

  @IdRes
  public static final int section_name = 2131297328;

  @IdRes
  public static final int select_all = 2131297329;

  @IdRes
  public static final int select_all_checkbox = 2131297330;

  @IdRes
  public static final int select_dialog_listview = 2131297331;

  @IdRes
  public static final int selected = 2131297332;

  @IdRes
  public static final int selected_icon = 2131297333;

  @IdRes
  public static final int selection_type = 2131297334;

  @IdRes
  public static final int separator = 2131297335;

  /**
   * separator, separator1, separator2 and separator3 run from 2131297335 to 2131297338. The
   * unsuffixed name sorts first because a shorter name comes before any longer one that starts
   * with it.
   */
  @IdRes
  public static final int separator1 = 2131297336;

  @IdRes
  public static final int separator2 = 2131297337;

  @IdRes
  public static final int separator3 = 2131297338;

  @IdRes
  public static final int server_delete = 2131297340;

  @IdRes
  public static final int server_details = 2131297341;

  @IdRes
  public static final int server_list = 2131297342;

  @IdRes
  public static final int server_name = 2131297345;

  @IdRes
  public static final int server_name_input = 2131297346;

  @IdRes
  public static final int server_name_wrapper = 2131297347;

  @IdRes
  public static final int server_oauth_url = 2131297348;

  @IdRes
  public static final int server_oauth_url_wrapper = 2131297349;

  @IdRes
  public static final int server_setting_item_container = 2131297352;

  @IdRes
  public static final int server_share = 2131297354;

  @IdRes
  public static final int server_tenant_id = 2131297355;

  @IdRes
  public static final int server_tenant_id_wrapper = 2131297356;

  @IdRes
  public static final int server_url = 2131297357;

  @IdRes
  public static final int server_url_wrapper = 2131297358;

  @IdRes
  public static final int setting_item_arrow = 2131297359;

  @IdRes
  public static final int setting_item_checkbox = 2131297360;

  @IdRes
  public static final int setting_item_description = 2131297361;

  @IdRes
  public static final int setting_item_description_second = 2131297362;

  @IdRes
  public static final int setting_item_down_part = 2131297363;

  @IdRes
  public static final int setting_item_edit_text = 2131297364;

  @IdRes
  public static final int setting_item_label = 2131297365;

  @IdRes
  public static final int setting_item_left_part = 2131297366;

  @IdRes
  public static final int setting_item_main_part = 2131297367;

  @IdRes
  public static final int setting_item_right_part = 2131297368;

  @IdRes
  public static final int setting_item_separator = 2131297369;

  @IdRes
  public static final int setting_item_switch = 2131297370;

  @IdRes
  public static final int setting_item_text_input_layout = 2131297371;

  @IdRes
  public static final int settings_content_fragment = 2131297372;

  @IdRes
  public static final int share = 2131297384;

  @IdRes
  public static final int sharedValueSet = 2131297385;

  @IdRes
  public static final int sharedValueUnset = 2131297386;

  @IdRes
  public static final int shortcut = 2131297387;

  @IdRes
  public static final int sin = 2131297391;

  @IdRes
  public static final int skipped = 2131297394;

  @IdRes
  public static final int slide = 2131297395;

  @IdRes
  public static final int sliding_pane_detail_container = 2131297396;

  @IdRes
  public static final int sliding_pane_layout = 2131297397;

  @IdRes
  public static final int snackbar_action = 2131297399;

  @IdRes
  public static final int snackbar_text = 2131297400;

  @IdRes
  public static final int sort = 2131297403;

  @IdRes
  public static final int south = 2131297404;

  /**
   * space1 to space3 (2131297405 to 2131297407) come before spaceEndBottom (2131297408) because
   * digits sort before uppercase letters. space_at_the_bottom_of_shutter only comes later, at
   * 2131297412, because the underscore sorts after uppercase letters.
   */
  @IdRes
  public static final int space1 = 2131297405;

  @IdRes
  public static final int space2 = 2131297406;

  @IdRes
  public static final int space3 = 2131297407;

  @IdRes
  public static final int spaceEndBottom = 2131297408;

  @IdRes
  public static final int spaceEndTop = 2131297409;

  @IdRes
  public static final int spaceStartBottom = 2131297410;

  @IdRes
  public static final int spaceStartTop = 2131297411;

  @IdRes
  public static final int space_at_the_bottom_of_shutter = 2131297412;

  @IdRes
  public static final int space_at_the_end_of_shutter = 2131297413;

  @IdRes
  public static final int spacer = 2131297418;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131297420;

  @IdRes
  public static final int splash_app_name = 2131297425;

  @IdRes
  public static final int splash_logo = 2131297426;

  @IdRes
  public static final int splash_wrapper = 2131297427;

  @IdRes
  public static final int splashscreen_icon_view = 2131297428;

  @IdRes
  public static final int spline = 2131297429;

  @IdRes
  public static final int split_action_bar = 2131297430;

  @IdRes
  public static final int spread = 2131297431;

  @IdRes
  public static final int spread_inside = 2131297432;

  @IdRes
  public static final int spring = 2131297433;

  @IdRes
  public static final int square = 2131297434;

  @IdRes
  public static final int src_atop = 2131297435;

  @IdRes
  public static final int src_in = 2131297436;

  @IdRes
  public static final int src_over = 2131297437;

  @IdRes
  public static final int standard = 2131297442;

  @IdRes
  public static final int start = 2131297443;

  @IdRes
  public static final int startHorizontal = 2131297444;

  @IdRes
  public static final int startToEnd = 2131297445;

  @IdRes
  public static final int startVertical = 2131297446;

  @IdRes
  public static final int start_bottom_horizontal_line = 2131297447;

  @IdRes
  public static final int start_bottom_vertical_line = 2131297448;

  @IdRes
  public static final int start_shadow = 2131297449;

  @IdRes
  public static final int start_top_horizontal_line = 2131297450;

  @IdRes
  public static final int start_top_vertical_line = 2131297451;

  @IdRes
  public static final int staticLayout = 2131297452;

  @IdRes
  public static final int staticPostLayout = 2131297453;

  @IdRes
  public static final int stop = 2131297455;

  @IdRes
  public static final int stretch = 2131297483;

  @IdRes
  public static final int submenu = 2131297488;

  @IdRes
  public static final int submenu_wrapper = 2131297489;

  @IdRes
  public static final int submenuarrow = 2131297490;

  @IdRes
  public static final int submit_area = 2131297491;

  @IdRes
  public static final int submit_button = 2131297492;

  @IdRes
  public static final int swipe_container = 2131297495;

  @IdRes
  public static final int switch_type = 2131297497;

  @IdRes
  public static final int tabMode = 2131297498;

  /**
   * The tag_ fields hold resource id values. View.setTag(int, Object) takes only a resource id as
   * its key and rejects other ints, so an int key for it has to come from a field like these
   * rather than a hand-picked number.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131297499;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131297500;

  @IdRes
  public static final int tag_accessibility_heading = 2131297501;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131297502;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131297503;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131297504;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131297505;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131297506;

  @IdRes
  public static final int tag_state_description = 2131297507;

  @IdRes
  public static final int tag_transition_group = 2131297508;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131297509;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131297510;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131297511;

  @IdRes
  public static final int tap_to_focus_view = 2131297512;

  @IdRes
  public static final int test_button_wrapper = 2131297513;

  @IdRes
  public static final int test_connection_button = 2131297514;

  @IdRes
  public static final int test_result_wrapper = 2131297515;

  @IdRes
  public static final int testing_error_text = 2131297516;

  @IdRes
  public static final int testing_success_text = 2131297517;

  /**
   * text is 2131297518 and text2 is 2131297519, and no text1 field exists. textSpacerNoButtons is
   * 2131297521, so 2131297520 is a hole.
   */
  @IdRes
  public static final int text = 2131297518;

  @IdRes
  public static final int text2 = 2131297519;

  @IdRes
  public static final int textSpacerNoButtons = 2131297521;

  @IdRes
  public static final int textSpacerNoTitle = 2131297522;

  @IdRes
  public static final int textView = 2131297525;

  @IdRes
  public static final int textWatcher = 2131297526;

  @IdRes
  public static final int text_first_line = 2131297527;

  @IdRes
  public static final int text_input_end_icon = 2131297528;

  @IdRes
  public static final int text_input_error_icon = 2131297529;

  @IdRes
  public static final int text_input_start_icon = 2131297530;

  @IdRes
  public static final int text_second_line = 2131297531;

  @IdRes
  public static final int textinput_counter = 2131297532;

  @IdRes
  public static final int textinput_error = 2131297533;

  @IdRes
  public static final int textinput_helper_text = 2131297534;

  @IdRes
  public static final int textinput_placeholder = 2131297535;

  @IdRes
  public static final int textinput_prefix_text = 2131297536;

  @IdRes
  public static final int textinput_suffix_text = 2131297537;

  @IdRes
  public static final int thumbnail_progressbar = 2131297538;

  @IdRes
  public static final int thumbnail_progressbar_stub = 2131297539;

  @IdRes
  public static final int time = 2131297541;

  @IdRes
  public static final int title = 2131297549;

  @IdRes
  public static final int titleDividerNoCustom = 2131297550;

  @IdRes
  public static final int title_template = 2131297552;

  @IdRes
  public static final int tm = 2131297555;

  @IdRes
  public static final int toolbar = 2131297562;

  @IdRes
  public static final int toolbarLayout = 2131297563;

  @IdRes
  public static final int tooltip_arrow = 2131297565;

  @IdRes
  public static final int tooltip_text = 2131297572;

  @IdRes
  public static final int top = 2131297574;

  @IdRes
  public static final int topPanel = 2131297575;

  @IdRes
  public static final int topToBottom = 2131297576;

  @IdRes
  public static final int top_shadow = 2131297577;

  @IdRes
  public static final int touch_outside = 2131297578;

  @IdRes
  public static final int transition_clip = 2131297581;

  @IdRes
  public static final int transition_current_scene = 2131297582;

  @IdRes
  public static final int transition_image_transform = 2131297583;

  @IdRes
  public static final int transition_layout_save = 2131297584;

  @IdRes
  public static final int transition_pause_alpha = 2131297585;

  @IdRes
  public static final int transition_position = 2131297586;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131297587;

  @IdRes
  public static final int transition_transform = 2131297588;

  @IdRes
  public static final int triangle = 2131297589;

  @IdRes
  public static final int turn_camera_button = 2131297591;

  @IdRes
  public static final int turn_camera_button_container = 2131297592;

  @IdRes
  public static final int turn_on_off_pin = 2131297593;

  @IdRes
  public static final int type = 2131297597;

  @IdRes
  public static final int unchecked = 2131297598;

  @IdRes
  public static final int uniform = 2131297599;

  @IdRes
  public static final int unlabeled = 2131297600;

  /**
   * up is 2131297601. It is a plain id and shares no value with key codes or motion constants
   * elsewhere in the platform.
   */
  @IdRes
  public static final int up = 2131297601;

  @IdRes
  public static final int user_avatar = 2131297604;

  @IdRes
  public static final int user_details_content_stub = 2131297605;

  @IdRes
  public static final int user_details_copyright = 2131297606;

  @IdRes
  public static final int user_details_edit_profile = 2131297607;

  @IdRes
  public static final int user_details_fragment_container = 2131297608;

  @IdRes
  public static final int user_details_name = 2131297609;

  @IdRes
  public static final int user_details_privacy = 2131297610;

  @IdRes
  public static final int user_details_scroll_view = 2131297611;

  @IdRes
  public static final int user_details_share_with_developers = 2131297612;

  @IdRes
  public static final int user_details_sign_out = 2131297613;

  @IdRes
  public static final int user_details_version = 2131297614;

  @IdRes
  public static final int vertical_only = 2131297621;

  @IdRes
  public static final int vertical_space = 2131297622;

  @IdRes
  public static final int view_offset_helper = 2131297630;

  @IdRes
  public static final int view_stub_app_name = 2131297633;

  @IdRes
  public static final int view_transition = 2131297634;

  @IdRes
  public static final int view_tree_lifecycle_owner = 2131297635;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297636;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131297637;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131297638;

  /**
   * visible is 2131297640, while View.VISIBLE is 0. Using this field as a visibility flag would
   * pass an invalid value.
   */
  @IdRes
  public static final int visible = 2131297640;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131297641;

  @IdRes
  public static final int west = 2131297646;

  @IdRes
  public static final int wide = 2131297647;

  @IdRes
  public static final int with_icon = 2131297649;

  @IdRes
  public static final int withinBounds = 2131297650;

  @IdRes
  public static final int wrap = 2131297651;

  /**
   * wrap_content is a positive id, 2131297652, whereas ViewGroup.LayoutParams.WRAP_CONTENT is -2.
   * The names match, but the values must not be swapped.
   */
  @IdRes
  public static final int wrap_content = 2131297652;

  @IdRes
  public static final int wrap_content_constrained = 2131297653;

  @IdRes
  public static final int wrapped_composition_tag = 2131297654;

  @IdRes
  public static final int wrapper = 2131297655;

  /**
   * x_left and x_right sort last because "x" is the highest starting letter among these names.
   * x_left is 2131297656.
   */
  @IdRes
  public static final int x_left = 2131297656;

  /**
   * x_right, at 2131297657, is the largest value held by any field here. Every value in this class
   * is positive and below Integer.MAX_VALUE (2147483647), so none wraps to a negative int.
   */
  @IdRes
  public static final int x_right = 2131297657;

  // Set at class initialization, so the value is not a compile-time constant.
  static {
    // This assignment runs once, when the class is first initialized, and a read of content is one
    // of the things that starts that initialization. Reading any other field does not initialize
    // the class, because its constant value is already copied into the reader. Assigning content a
    // second time anywhere would fail to compile.
    content = 2131296581;
  }
}
