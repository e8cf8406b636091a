/*
 * Supplies integer view resource IDs as public static final int fields that other code reads by
 * name, for example ViewIds9.toolbar; the class has no methods, and being abstract it cannot be
 * instantiated itself. Every field except button and button_progress_bar is a constant variable
 * with a literal initializer, so the compiler copies its number into each class that reads it, and
 * a change here reaches those classes only after they are recompiled. Those two are blank finals
 * filled in by the static initializer at the end, which runs when the class is first initialized.
 * Declaration order is not always numeric order and the numbers leave gaps, so an ID must be taken
 * from its own field and never computed from a neighbour.
 */
package unnamed;

/**
 * Resource IDs of views.
 * <p>
 * <i>Remember, when accessing a view in code, you should always use findViewById(ViewIds9.id).</i>
 */
public abstract class ViewIds9 {

  /**
   * Declared with no initializer, so Java requires the static block at the end to assign it
   * exactly once, which it does with 2131296455. It is therefore not a constant variable: another
   * class that reads it gets the value from the field at run time, which triggers initialization
   * of ViewIds9. It also cannot appear as a case label in a switch over view IDs, where only
   * constant expressions are allowed.
   */
  public static final int button;

  /**
   * Same blank-final pattern as button, assigned 2131296458 in the static block. Its number is two
   * above buttonPanel (2131296456) and three above button (2131296455), so the three fields whose
   * names start with button do not form a run; 2131296457 belongs to none of the fields here.
   */
  public static final int button_progress_bar;

  /**
   * Declared before TOP_END yet one higher (2131296275 against 2131296274). In this upper-case
   * group the numbers rise with the alphabetical order of the names rather than with declaration
   * order: BOTTOM_END 2131296257, BOTTOM_START 2131296258, NO_DEBUG 2131296268, SHOW_ALL
   * 2131296270, SHOW_PATH 2131296271, SHOW_PROGRESS 2131296272, TOP_END 2131296274, TOP_START
   * 2131296275.
   */
  public static final int TOP_START = 2131296275;

  public static final int TOP_END = 2131296274;

  public static final int BOTTOM_START = 2131296258;

  /**
   * 2131296257 is the smallest number in the class; every other field holds at least 2131296258,
   * and x_right near the end holds the largest, 2131297657, a span of 1400.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * The numbers 2131296259 through 2131296267, between BOTTOM_START and this field, are held by no
   * field here; 2131296269, 2131296273 and 2131296276 are likewise unused, so code that walks the
   * range cannot assume each number has a field.
   */
  public static final int NO_DEBUG = 2131296268;

  public static final int SHOW_ALL = 2131296270;

  public static final int SHOW_PATH = 2131296271;

  public static final int SHOW_PROGRESS = 2131296272;

  /**
   * First lower-case field; its 2131296277 comes after TOP_START's 2131296275, so every upper-case
   * constant is numerically below every lower-case one.
   */
  public static final int accelerate = 2131296277;

  public static final int accessibility_action_clickable_span = 2131296278;

  /**
   * The 32 fields _0 to _31 take the consecutive numbers 2131296279 to 2131296310, but in the text
   * order of their names, not suffix order: _0 and _1 are 2131296279 and 2131296280, _10 to _19
   * are 2131296281 to 2131296290, _2 is 2131296291, _20 to _29 are 2131296292 to 2131296301, _3 is
   * 2131296302, _30 and _31 are 2131296303 and 2131296304, and _4 to _9 are 2131296305 to
   * 2131296310. So accessibility_custom_action_0 + n does not give field _n for most n: n = 2
   * yields 2131296281, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131296279;

  public static final int accessibility_custom_action_1 = 2131296280;

  /**
   * Holds 2131296291, one above _19's 2131296290, not one above _1's 2131296280.
   */
  public static final int accessibility_custom_action_2 = 2131296291;

  public static final int accessibility_custom_action_3 = 2131296302;

  public static final int accessibility_custom_action_4 = 2131296305;

  public static final int accessibility_custom_action_5 = 2131296306;

  public static final int accessibility_custom_action_6 = 2131296307;

  public static final int accessibility_custom_action_7 = 2131296308;

  public static final int accessibility_custom_action_8 = 2131296309;

  public static final int accessibility_custom_action_9 = 2131296310;

  /**
   * Holds 2131296281, directly after _1, so sorting these fields by number puts _10 through _19
   * between _1 and _2.
   */
  public static final int accessibility_custom_action_10 = 2131296281;

  public static final int accessibility_custom_action_11 = 2131296282;

  public static final int accessibility_custom_action_12 = 2131296283;

  public static final int accessibility_custom_action_13 = 2131296284;

  public static final int accessibility_custom_action_14 = 2131296285;

  public static final int accessibility_custom_action_15 = 2131296286;

  public static final int accessibility_custom_action_16 = 2131296287;

  public static final int accessibility_custom_action_17 = 2131296288;

  public static final int accessibility_custom_action_18 = 2131296289;

  public static final int accessibility_custom_action_19 = 2131296290;

  public static final int accessibility_custom_action_20 = 2131296292;

  public static final int accessibility_custom_action_21 = 2131296293;

  public static final int accessibility_custom_action_22 = 2131296294;

  public static final int accessibility_custom_action_23 = 2131296295;

  public static final int accessibility_custom_action_24 = 2131296296;

  public static final int accessibility_custom_action_25 = 2131296297;

  public static final int accessibility_custom_action_26 = 2131296298;

  public static final int accessibility_custom_action_27 = 2131296299;

  public static final int accessibility_custom_action_28 = 2131296300;

  public static final int accessibility_custom_action_29 = 2131296301;

  public static final int accessibility_custom_action_30 = 2131296303;

  /**
   * _31's 2131296304 is followed by _4's 2131296305, so an index-to-ID table for this group has to
   * list each field explicitly in suffix order.
   */
  public static final int accessibility_custom_action_31 = 2131296304;

  /**
   * Starts at 2131296312, leaving 2131296311, between _9 (2131296310) and here, unused by any
   * field; actionDown, actionDownUp and actionUp then take three consecutive numbers.
   */
  public static final int actionDown = 2131296312;

  public static final int actionDownUp = 2131296313;

  public static final int actionUp = 2131296314;

  /**
   * After actionUp's 2131296314 the next number used is 2131296325; the seven fields from
   * action_bar to action_bar_title are consecutive, 2131296325 to 2131296331, while
   * action_container jumps to 2131296337.
   */
  public static final int action_bar = 2131296325;

  public static final int action_bar_activity_content = 2131296326;

  public static final int action_bar_container = 2131296327;

  public static final int action_bar_root = 2131296328;

  public static final int action_bar_spinner = 2131296329;

  public static final int action_bar_subtitle = 2131296330;

  public static final int action_bar_title = 2131296331;

  public static final int action_container = 2131296337;

  public static final int action_context_bar = 2131296338;

  public static final int action_divider = 2131296341;

  public static final int action_image = 2131296345;

  public static final int action_menu_divider = 2131296346;

  public static final int action_menu_presenter = 2131296347;

  public static final int action_mode_bar = 2131296348;

  public static final int action_mode_bar_stub = 2131296349;

  public static final int action_mode_close_button = 2131296350;

  public static final int action_text = 2131296363;

  public static final int actions = 2131296367;

  public static final int active = 2131296368;

  public static final int active_dangerous = 2131296369;

  public static final int activity_chooser_view_content = 2131296370;

  public static final int add = 2131296371;

  public static final int alertTitle = 2131296387;

  public static final int aligned = 2131296388;

  public static final int allStates = 2131296390;

  public static final int animateToEnd = 2131296400;

  public static final int animateToStart = 2131296401;

  public static final int antiClockwise = 2131296402;

  public static final int anticipate = 2131296403;

  public static final int arc = 2131296409;

  public static final int asConfigured = 2131296411;

  public static final int async = 2131296412;

  public static final int auto = 2131296413;

  public static final int autoComplete = 2131296414;

  public static final int autoCompleteToEnd = 2131296415;

  public static final int autoCompleteToStart = 2131296416;

  public static final int baseline = 2131296423;

  public static final int bestChoice = 2131296427;

  public static final int blocking = 2131296434;

  public static final int bottom = 2131296438;

  public static final int bounce = 2131296442;

  /**
   * Its 2131296456 lies between button (2131296455) and button_progress_bar (2131296458), whose
   * values are set in the static block at the end rather than beside their declarations.
   */
  public static final int buttonPanel = 2131296456;

  public static final int callMeasure = 2131296474;

  public static final int camera = 2131296475;

  public static final int cancel_button = 2131296483;

  public static final int carryVelocity = 2131296484;

  public static final int center = 2131296495;

  public static final int centerCrop = 2131296496;

  public static final int centerInside = 2131296497;

  public static final int chain = 2131296500;

  public static final int chain2 = 2131296501;

  public static final int checkbox = 2131296511;

  public static final int checked = 2131296512;

  public static final int chronometer = 2131296525;

  public static final int circle = 2131296526;

  public static final int circle_center = 2131296527;

  public static final int clear_text = 2131296531;

  public static final int clockwise = 2131296535;

  public static final int closest = 2131296538;

  public static final int compress = 2131296574;

  public static final int confirm_button = 2131296575;

  public static final int constraint = 2131296578;

  public static final int container = 2131296580;

  public static final int content = 2131296581;

  public static final int contentPanel = 2131296582;

  public static final int contiguous = 2131296593;

  public static final int continuousVelocity = 2131296594;

  public static final int coordinator = 2131296595;

  public static final int cos = 2131296596;

  public static final int counterclockwise = 2131296597;

  public static final int cradle = 2131296598;

  public static final int crop = 2131296600;

  /**
   * cui_bottom_sheet_container and cui_bottom_sheet_picker_title are consecutive (2131296604,
   * 2131296605), but cui_dialog_fragment_basic_container is 2131296607, so 2131296606 belongs to
   * no field here.
   */
  public static final int cui_bottom_sheet_container = 2131296604;

  public static final int cui_bottom_sheet_picker_title = 2131296605;

  public static final int cui_dialog_fragment_basic_container = 2131296607;

  public static final int currentState = 2131296628;

  public static final int custom = 2131296630;

  public static final int customPanel = 2131296631;

  public static final int cut = 2131296632;

  public static final int dataBinding = 2131296660;

  public static final int date_picker_actions = 2131296662;

  public static final int decelerate = 2131296663;

  public static final int decelerateAndComplete = 2131296664;

  public static final int decor_content_parent = 2131296665;

  public static final int def = 2131296666;

  public static final int default_activity_button = 2131296667;

  public static final int deltaRelative = 2131296685;

  public static final int design_bottom_sheet = 2131296691;

  public static final int design_menu_item_action_area = 2131296692;

  public static final int design_menu_item_action_area_stub = 2131296693;

  public static final int design_menu_item_text = 2131296694;

  public static final int design_navigation_view = 2131296695;

  public static final int dialog_button = 2131296696;

  public static final int dialog_content = 2131296697;

  public static final int dialog_toolbar = 2131296698;

  public static final int dialog_toolbar_shadow = 2131296699;

  public static final int disjoint = 2131296706;

  public static final int dragAnticlockwise = 2131296709;

  public static final int dragClockwise = 2131296710;

  public static final int dragDown = 2131296711;

  public static final int dragEnd = 2131296712;

  public static final int dragLeft = 2131296713;

  public static final int dragRight = 2131296714;

  public static final int dragStart = 2131296715;

  public static final int dragUp = 2131296716;

  public static final int dropdown_menu = 2131296727;

  public static final int easeIn = 2131296728;

  public static final int easeInOut = 2131296729;

  public static final int easeOut = 2131296730;

  public static final int east = 2131296731;

  public static final int edge = 2131296732;

  public static final int edit_query = 2131296735;

  public static final int edit_text_id = 2131296736;

  public static final int elastic = 2131296738;

  public static final int embed = 2131296741;

  public static final int end = 2131296749;

  public static final int endToStart = 2131296750;

  public static final int escape = 2131296762;

  public static final int expand_activities_button = 2131296764;

  public static final int expanded_menu = 2131296773;

  public static final int fade = 2131296779;

  public static final int fill = 2131296783;

  public static final int filled = 2131296789;

  public static final int fitCenter = 2131296834;

  public static final int fitEnd = 2131296835;

  public static final int fitInside = 2131296836;

  public static final int fitStart = 2131296837;

  /**
   * fitX, fitXY and fitY are consecutive (2131296839 to 2131296841), while 2131296838, between
   * fitStart and fitX, is unused here.
   */
  public static final int fitX = 2131296839;

  public static final int fitXY = 2131296840;

  public static final int fitY = 2131296841;

  public static final int fixed = 2131296842;

  public static final int flip = 2131296843;

  public static final int floating = 2131296844;

  public static final int forever = 2131296846;

  public static final int fragment_container_view_tag = 2131296850;

  public static final int frost = 2131296860;

  public static final int fullscreen_header = 2131296862;

  public static final int ghost_view = 2131296863;

  public static final int ghost_view_holder = 2131296864;

  public static final int gone = 2131296866;

  public static final int group_divider = 2131296877;

  public static final int header_title = 2131296881;

  public static final int hide_ime_id = 2131296892;

  public static final int home = 2131296895;

  public static final int honorRequest = 2131296899;

  public static final int horizontal_only = 2131296900;

  public static final int icon = 2131296905;

  public static final int icon_group = 2131296907;

  public static final int ignore = 2131296917;

  public static final int ignoreRequest = 2131296918;

  public static final int image = 2131296919;

  public static final int immediateStop = 2131296927;

  public static final int included = 2131296929;

  public static final int indeterminate = 2131296930;

  public static final int info = 2131296931;

  public static final int invisible = 2131296935;

  public static final int inward = 2131296936;

  public static final int italic = 2131296939;

  public static final int item_touch_helper_previous_elevation = 2131296945;

  public static final int jumpToEnd = 2131296946;

  public static final int jumpToStart = 2131296947;

  public static final int labeled = 2131296948;

  public static final int layout = 2131296949;

  public static final int left = 2131296977;

  public static final int leftToRight = 2131296978;

  public static final int legacy = 2131296981;

  /**
   * line1 and line3 hold adjacent numbers, 2131296984 and 2131296985, so the digits in the names
   * say nothing about the distance between values.
   */
  public static final int line1 = 2131296984;

  public static final int line3 = 2131296985;

  public static final int linear = 2131296986;

  public static final int listMode = 2131296987;

  public static final int list_item = 2131296990;

  public static final int m3_side_sheet = 2131297025;

  public static final int marquee = 2131297032;

  public static final int masked = 2131297033;

  public static final int match_constraint = 2131297034;

  public static final int match_parent = 2131297035;

  /**
   * The eight material_clock_ fields run from 2131297036 to 2131297043 without gaps;
   * material_hour_text_input then skips 2131297044.
   */
  public static final int material_clock_display = 2131297036;

  public static final int material_clock_display_and_toggle = 2131297037;

  public static final int material_clock_face = 2131297038;

  public static final int material_clock_hand = 2131297039;

  public static final int material_clock_level = 2131297040;

  public static final int material_clock_period_am_button = 2131297041;

  public static final int material_clock_period_pm_button = 2131297042;

  public static final int material_clock_period_toggle = 2131297043;

  public static final int material_hour_text_input = 2131297045;

  public static final int material_hour_tv = 2131297046;

  public static final int material_label = 2131297047;

  public static final int material_minute_text_input = 2131297048;

  public static final int material_minute_tv = 2131297049;

  public static final int material_textinput_timepicker = 2131297050;

  public static final int material_timepicker_cancel_button = 2131297051;

  public static final int material_timepicker_container = 2131297052;

  public static final int material_timepicker_mode_button = 2131297053;

  public static final int material_timepicker_ok_button = 2131297054;

  public static final int material_timepicker_view = 2131297055;

  public static final int material_value_index = 2131297056;

  public static final int matrix = 2131297057;

  public static final int message = 2131297075;

  public static final int middle = 2131297076;

  public static final int mini = 2131297081;

  public static final int month_grid = 2131297085;

  public static final int month_navigation_bar = 2131297086;

  public static final int month_navigation_fragment_toggle = 2131297087;

  public static final int month_navigation_next = 2131297088;

  public static final int month_navigation_previous = 2131297089;

  public static final int month_title = 2131297090;

  public static final int motion_base = 2131297092;

  /**
   * The 23 mtrl_ fields take 2131297093 through 2131297115 with no gap, so here, unlike the
   * accessibility_custom_action group, declaration order and numeric order agree.
   */
  public static final int mtrl_anchor_parent = 2131297093;

  public static final int mtrl_calendar_day_selector_frame = 2131297094;

  public static final int mtrl_calendar_days_of_week = 2131297095;

  public static final int mtrl_calendar_frame = 2131297096;

  public static final int mtrl_calendar_main_pane = 2131297097;

  public static final int mtrl_calendar_months = 2131297098;

  public static final int mtrl_calendar_selection_frame = 2131297099;

  public static final int mtrl_calendar_text_input_frame = 2131297100;

  public static final int mtrl_calendar_year_selector_frame = 2131297101;

  public static final int mtrl_card_checked_layer_id = 2131297102;

  public static final int mtrl_child_content_container = 2131297103;

  public static final int mtrl_internal_children_alpha_tag = 2131297104;

  public static final int mtrl_motion_snapshot_view = 2131297105;

  public static final int mtrl_picker_fullscreen = 2131297106;

  public static final int mtrl_picker_header = 2131297107;

  public static final int mtrl_picker_header_selection_text = 2131297108;

  public static final int mtrl_picker_header_title_and_selection = 2131297109;

  public static final int mtrl_picker_header_toggle = 2131297110;

  public static final int mtrl_picker_text_input_date = 2131297111;

  public static final int mtrl_picker_text_input_range_end = 2131297112;

  public static final int mtrl_picker_text_input_range_start = 2131297113;

  public static final int mtrl_picker_title_text = 2131297114;

  public static final int mtrl_view_tag_bottom_padding = 2131297115;

  public static final int multiply = 2131297117;

  public static final int navigation_bar_item_active_indicator_view = 2131297121;

  public static final int navigation_bar_item_icon_container = 2131297122;

  public static final int navigation_bar_item_icon_view = 2131297123;

  public static final int navigation_bar_item_labels_group = 2131297124;

  public static final int navigation_bar_item_large_label_view = 2131297125;

  public static final int navigation_bar_item_small_label_view = 2131297126;

  public static final int navigation_header_container = 2131297127;

  public static final int neverCompleteToEnd = 2131297129;

  public static final int neverCompleteToStart = 2131297130;

  public static final int noState = 2131297134;

  public static final int none = 2131297145;

  public static final int normal = 2131297146;

  public static final int normal_type = 2131297147;

  public static final int north = 2131297148;

  public static final int notification_background = 2131297154;

  public static final int notification_main_column = 2131297157;

  public static final int notification_main_column_container = 2131297158;

  public static final int off = 2131297169;

  public static final int on = 2131297177;

  public static final int onAttachStateChangeListener = 2131297178;

  public static final int onDateChanged = 2131297179;

  /**
   * The 14 open_search_ fields occupy 2131297185 to 2131297198 in declaration order, one apart
   * each.
   */
  public static final int open_search_bar_text_view = 2131297185;

  public static final int open_search_view_background = 2131297186;

  public static final int open_search_view_clear_button = 2131297187;

  public static final int open_search_view_content_container = 2131297188;

  public static final int open_search_view_divider = 2131297189;

  public static final int open_search_view_dummy_toolbar = 2131297190;

  public static final int open_search_view_edit_text = 2131297191;

  public static final int open_search_view_header_container = 2131297192;

  public static final int open_search_view_root = 2131297193;

  public static final int open_search_view_scrim = 2131297194;

  public static final int open_search_view_search_prefix = 2131297195;

  public static final int open_search_view_status_bar_spacer = 2131297196;

  public static final int open_search_view_toolbar = 2131297197;

  public static final int open_search_view_toolbar_container = 2131297198;

  public static final int outline = 2131297200;

  public static final int outward = 2131297201;

  public static final int overshoot = 2131297202;

  public static final int packed = 2131297203;

  public static final int parallax = 2131297211;

  public static final int parent = 2131297212;

  public static final int parentPanel = 2131297213;

  public static final int parentRelative = 2131297214;

  public static final int parent_matrix = 2131297215;

  public static final int password_toggle = 2131297217;

  public static final int path = 2131297218;

  public static final int pathRelative = 2131297219;

  public static final int percent = 2131297221;

  public static final int pin = 2131297225;

  public static final int position = 2131297244;

  public static final int postLayout = 2131297245;

  public static final int pressed = 2131297246;

  public static final int progress_circular = 2131297258;

  public static final int progress_horizontal = 2131297259;

  public static final int radio = 2131297265;

  public static final int rectangles = 2131297268;

  public static final int report_drawn = 2131297275;

  public static final int reverseSawtooth = 2131297282;

  public static final int right = 2131297283;

  public static final int rightToLeft = 2131297284;

  public static final int right_icon = 2131297285;

  public static final int right_side = 2131297286;

  public static final int rounded = 2131297289;

  public static final int rounded_square = 2131297290;

  public static final int row_index_key = 2131297291;

  public static final int row_item_content_wrapper = 2131297292;

  public static final int row_section_label = 2131297293;

  public static final int save_non_transition_alpha = 2131297299;

  public static final int save_overlay_view = 2131297301;

  public static final int sawtooth = 2131297302;

  public static final int scale = 2131297303;

  public static final int screen = 2131297306;

  public static final int scrollIndicatorDown = 2131297309;

  public static final int scrollIndicatorUp = 2131297310;

  public static final int scrollView = 2131297311;

  public static final int scrollable = 2131297312;

  public static final int search_badge = 2131297313;

  public static final int search_bar = 2131297314;

  public static final int search_button = 2131297315;

  public static final int search_close_btn = 2131297316;

  public static final int search_edit_frame = 2131297317;

  public static final int search_go_btn = 2131297319;

  public static final int search_mag_icon = 2131297321;

  public static final int search_plate = 2131297322;

  public static final int search_src_text = 2131297326;

  public static final int search_voice_btn = 2131297327;

  public static final int select_dialog_listview = 2131297331;

  public static final int selected = 2131297332;

  public static final int selection_type = 2131297334;

  /**
   * The 13 setting_item_ fields hold 2131297359 to 2131297371 consecutively; the nearest lower
   * number used, selection_type's 2131297334, leaves 24 unused values before them.
   */
  public static final int setting_item_arrow = 2131297359;

  public static final int setting_item_checkbox = 2131297360;

  public static final int setting_item_description = 2131297361;

  public static final int setting_item_description_second = 2131297362;

  public static final int setting_item_down_part = 2131297363;

  public static final int setting_item_edit_text = 2131297364;

  public static final int setting_item_label = 2131297365;

  public static final int setting_item_left_part = 2131297366;

  public static final int setting_item_main_part = 2131297367;

  public static final int setting_item_right_part = 2131297368;

  public static final int setting_item_separator = 2131297369;

  public static final int setting_item_switch = 2131297370;

  public static final int setting_item_text_input_layout = 2131297371;

  public static final int sharedValueSet = 2131297385;

  public static final int sharedValueUnset = 2131297386;

  public static final int shortcut = 2131297387;

  public static final int sin = 2131297391;

  public static final int skipped = 2131297394;

  public static final int slide = 2131297395;

  public static final int snackbar_action = 2131297399;

  public static final int snackbar_text = 2131297400;

  public static final int south = 2131297404;

  public static final int spacer = 2131297418;

  public static final int special_effects_controller_view_tag = 2131297420;

  public static final int splash_app_name = 2131297425;

  /**
   * spline through src_over hold nine consecutive numbers, 2131297429 to 2131297437; standard then
   * resumes at 2131297442.
   */
  public static final int spline = 2131297429;

  public static final int split_action_bar = 2131297430;

  public static final int spread = 2131297431;

  public static final int spread_inside = 2131297432;

  public static final int spring = 2131297433;

  public static final int square = 2131297434;

  public static final int src_atop = 2131297435;

  public static final int src_in = 2131297436;

  public static final int src_over = 2131297437;

  public static final int standard = 2131297442;

  public static final int start = 2131297443;

  public static final int startHorizontal = 2131297444;

  public static final int startToEnd = 2131297445;

  public static final int startVertical = 2131297446;

  public static final int staticLayout = 2131297452;

  public static final int staticPostLayout = 2131297453;

  public static final int stop = 2131297455;

  public static final int stretch = 2131297483;

  public static final int submenuarrow = 2131297490;

  public static final int submit_area = 2131297491;

  public static final int switch_type = 2131297497;

  public static final int tabMode = 2131297498;

  /**
   * The 13 tag_ fields are consecutive, 2131297499 to 2131297511, directly following tabMode at
   * 2131297498.
   */
  public static final int tag_accessibility_actions = 2131297499;

  public static final int tag_accessibility_clickable_spans = 2131297500;

  public static final int tag_accessibility_heading = 2131297501;

  public static final int tag_accessibility_pane_title = 2131297502;

  public static final int tag_on_apply_window_listener = 2131297503;

  public static final int tag_on_receive_content_listener = 2131297504;

  public static final int tag_on_receive_content_mime_types = 2131297505;

  public static final int tag_screen_reader_focusable = 2131297506;

  public static final int tag_state_description = 2131297507;

  public static final int tag_transition_group = 2131297508;

  public static final int tag_unhandled_key_event_manager = 2131297509;

  public static final int tag_unhandled_key_listeners = 2131297510;

  public static final int tag_window_insets_animation_callback = 2131297511;

  /**
   * text and text2 are consecutive (2131297518, 2131297519); textSpacerNoButtons skips to
   * 2131297521.
   */
  public static final int text = 2131297518;

  public static final int text2 = 2131297519;

  public static final int textSpacerNoButtons = 2131297521;

  public static final int textSpacerNoTitle = 2131297522;

  public static final int textView = 2131297525;

  public static final int textWatcher = 2131297526;

  public static final int text_input_end_icon = 2131297528;

  public static final int text_input_error_icon = 2131297529;

  public static final int text_input_start_icon = 2131297530;

  public static final int textinput_counter = 2131297532;

  public static final int textinput_error = 2131297533;

  public static final int textinput_helper_text = 2131297534;

  public static final int textinput_placeholder = 2131297535;

  public static final int textinput_prefix_text = 2131297536;

  public static final int textinput_suffix_text = 2131297537;

  public static final int time = 2131297541;

  public static final int title = 2131297549;

  public static final int titleDividerNoCustom = 2131297550;

  public static final int title_template = 2131297552;

  public static final int tm = 2131297555;

  public static final int toolbar = 2131297562;

  public static final int top = 2131297574;

  public static final int topPanel = 2131297575;

  public static final int touch_outside = 2131297578;

  /**
   * The eight transition_ fields run from 2131297581 to 2131297588, and triangle continues the
   * sequence at 2131297589.
   */
  public static final int transition_clip = 2131297581;

  public static final int transition_current_scene = 2131297582;

  public static final int transition_image_transform = 2131297583;

  public static final int transition_layout_save = 2131297584;

  public static final int transition_pause_alpha = 2131297585;

  public static final int transition_position = 2131297586;

  public static final int transition_scene_layoutid_cache = 2131297587;

  public static final int transition_transform = 2131297588;

  public static final int triangle = 2131297589;

  public static final int unchecked = 2131297598;

  public static final int uniform = 2131297599;

  public static final int unlabeled = 2131297600;

  public static final int up = 2131297601;

  public static final int vertical_only = 2131297621;

  public static final int view_offset_helper = 2131297630;

  public static final int view_transition = 2131297634;

  /**
   * view_transition (2131297634) and the four view_tree_ fields (2131297635 to 2131297638) are
   * consecutive; view_offset_helper sits apart at 2131297630.
   */
  public static final int view_tree_lifecycle_owner = 2131297635;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297636;

  public static final int view_tree_saved_state_registry_owner = 2131297637;

  public static final int view_tree_view_model_store_owner = 2131297638;

  public static final int visible = 2131297640;

  public static final int visible_removing_fragment_view_tag = 2131297641;

  public static final int west = 2131297646;

  public static final int with_icon = 2131297649;

  public static final int withinBounds = 2131297650;

  public static final int wrap = 2131297651;

  public static final int wrap_content = 2131297652;

  public static final int wrap_content_constrained = 2131297653;

  /**
   * x_left and x_right are the last declared fields and hold the two highest numbers, 2131297656
   * and 2131297657.
   */
  public static final int x_left = 2131297656;

  /**
   * Every number here is below Integer.MAX_VALUE (2147483647); for this field the headroom is
   * 16185990, so adding a larger offset to it in int arithmetic wraps to a negative value.
   */
  public static final int x_right = 2131297657;

  static {
    // Runs once during class initialization; the constant fields above need no run-time
    // assignment, so this block is the only code in the class that assigns fields. Removing this
    // line, or assigning button a second time, would fail to compile because button is a blank
    // final.
    button = 2131296455;
    // Assigned after button in the same block; the order of the two assignments does not matter,
    // as neither reads the other field.
    button_progress_bar = 2131296458;
  }
}
