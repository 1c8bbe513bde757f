/*
 * Holds a flat table of 512 named int constants that other code reads by name. The values run
 * without gaps from 0x7f090000 to 0x7f0901ff, one step per name, and the names are laid out in
 * plain character-code order, so each constant's value is fixed by its position in that order.
 * Every member is static, final and set from a literal, and there is no method or mutable state,
 * so reading a constant has no side effect and needs no call order.
 */
package app.databinding;

/**
 * Marked final so no subclass can add or shadow members. Each field is a static final int set from
 * a literal, so Java copies the number into every class that reads it at compile time, and a
 * changed value reaches those classes only when they are recompiled. All 512 values are distinct
 * constant expressions, so any mix of them can serve as case labels in one switch without a
 * duplicate-label error.
 */
public final class ViewIds {
  /**
   * ALT holds the lowest value and is the base of the sequence: a constant's offset from ALT
   * equals the number of names sorted before it, so SHIFT at 0x7f090005 has five names ahead of it
   * (ALT, CTRL, FUNCTION, META, NO_DEBUG). The top hex digit is 7, so every value here is a
   * positive int and signed comparison agrees with hex order.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Inserting a new name anywhere but the end of this ordering while keeping the values gap-free
   * shifts every later value by one; a name sorted between ALT and CTRL would push CTRL to
   * 0x7f090002 and wrap_content to 0x7f090200.
   */
  public static final int CTRL = 0x7f090001;

  public static final int FUNCTION = 0x7f090002;

  public static final int META = 0x7f090003;

  public static final int NO_DEBUG = 0x7f090004;

  public static final int SHIFT = 0x7f090005;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the prefix SHOW_ and are split by the next
   * differing character: A before P, then PATH before PROGRESS because A precedes R, which gives
   * 0x7f090006, 0x7f090007 and 0x7f090008.
   */
  public static final int SHOW_ALL = 0x7f090006;

  public static final int SHOW_PATH = 0x7f090007;

  public static final int SHOW_PROGRESS = 0x7f090008;

  public static final int SYM = 0x7f090009;

  /**
   * All uppercase names come first because every uppercase letter has a lower character code than
   * any lowercase one; the sequence runs straight on from SYM at 0x7f090009 to accelerate at
   * 0x7f09000a with no gap between the two groups.
   */
  public static final int accelerate = 0x7f09000a;

  public static final int accessibility_action_clickable_span = 0x7f09000b;

  /**
   * The accessibility_custom_action_ names are ordered as text, not by their number suffix: _1 is
   * followed by _10 through _19 and only then by _2 at 0x7f090018. Adding a suffix to the value of
   * _0 therefore does not reach the matching name; _0 plus 2 gives 0x7f09000e, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f09000c;

  public static final int accessibility_custom_action_1 = 0x7f09000d;

  public static final int accessibility_custom_action_10 = 0x7f09000e;

  public static final int accessibility_custom_action_11 = 0x7f09000f;

  public static final int accessibility_custom_action_12 = 0x7f090010;

  public static final int accessibility_custom_action_13 = 0x7f090011;

  public static final int accessibility_custom_action_14 = 0x7f090012;

  public static final int accessibility_custom_action_15 = 0x7f090013;

  public static final int accessibility_custom_action_16 = 0x7f090014;

  public static final int accessibility_custom_action_17 = 0x7f090015;

  public static final int accessibility_custom_action_18 = 0x7f090016;

  public static final int accessibility_custom_action_19 = 0x7f090017;

  /**
   * _2 sits after _19 because its digit 2 is compared against 1 before the suffix length matters.
   * The same rule puts _3 after _29, with _30 and _31 directly after _3.
   */
  public static final int accessibility_custom_action_2 = 0x7f090018;

  public static final int accessibility_custom_action_20 = 0x7f090019;

  public static final int accessibility_custom_action_21 = 0x7f09001a;

  public static final int accessibility_custom_action_22 = 0x7f09001b;

  public static final int accessibility_custom_action_23 = 0x7f09001c;

  public static final int accessibility_custom_action_24 = 0x7f09001d;

  public static final int accessibility_custom_action_25 = 0x7f09001e;

  public static final int accessibility_custom_action_26 = 0x7f09001f;

  public static final int accessibility_custom_action_27 = 0x7f090020;

  public static final int accessibility_custom_action_28 = 0x7f090021;

  public static final int accessibility_custom_action_29 = 0x7f090022;

  public static final int accessibility_custom_action_3 = 0x7f090023;

  public static final int accessibility_custom_action_30 = 0x7f090024;

  public static final int accessibility_custom_action_31 = 0x7f090025;

  public static final int accessibility_custom_action_4 = 0x7f090026;

  public static final int accessibility_custom_action_5 = 0x7f090027;

  public static final int accessibility_custom_action_6 = 0x7f090028;

  public static final int accessibility_custom_action_7 = 0x7f090029;

  public static final int accessibility_custom_action_8 = 0x7f09002a;

  /**
   * _9 closes the group, whose 32 names fill the 32 values from 0x7f09000c to 0x7f09002b
   * inclusive, so the group's size and its value range agree.
   */
  public static final int accessibility_custom_action_9 = 0x7f09002b;

  /**
   * action0 precedes every action_ name because the digit 0 (0x30) has a lower code than the
   * underscore (0x5f). It follows the accessibility names because acc sorts before act.
   */
  public static final int action0 = 0x7f09002c;

  public static final int action_activationFragment_to_mainFragment = 0x7f09002d;

  public static final int action_archiveFragment_to_cameraFragment = 0x7f09002e;

  public static final int action_aroundMeFragment_to_mainFragment = 0x7f09002f;

  /**
   * Names beginning action_ are not grouped by their second word. action_bar and its six longer
   * variants at 0x7f090030 to 0x7f090036 sit between action_aroundMeFragment_to_mainFragment and
   * action_bestShotsFragment_to_cameraFragment, because a precedes e at the ninth character, and
   * the bare action_bar comes first as a prefix of the other six.
   */
  public static final int action_bar = 0x7f090030;

  public static final int action_bar_activity_content = 0x7f090031;

  public static final int action_bar_container = 0x7f090032;

  public static final int action_bar_root = 0x7f090033;

  public static final int action_bar_spinner = 0x7f090034;

  public static final int action_bar_subtitle = 0x7f090035;

  public static final int action_bar_title = 0x7f090036;

  public static final int action_bestShotsFragment_to_cameraFragment = 0x7f090037;

  public static final int action_cameraFragment_to_archiveFragment = 0x7f090038;

  public static final int action_cameraFragment_to_bestShotsFragment = 0x7f090039;

  public static final int action_cameraFragment_to_compareFragment = 0x7f09003a;

  public static final int action_cameraFragment_to_detailsFragment = 0x7f09003b;

  public static final int action_cameraFragment_to_mainFragment = 0x7f09003c;

  public static final int action_cameraFragment_to_mapFragment = 0x7f09003d;

  public static final int action_cameraFragment_to_weatherFragment = 0x7f09003e;

  public static final int action_compareFragment_to_archiveFragment = 0x7f09003f;

  /**
   * action_container lands between action_compareFragment_to_archiveFragment and
   * action_context_bar: m precedes n at the tenth character, then a precedes e after cont.
   */
  public static final int action_container = 0x7f090040;

  public static final int action_context_bar = 0x7f090041;

  public static final int action_divider = 0x7f090042;

  public static final int action_filtersFragment_to_mainFragment = 0x7f090043;

  public static final int action_generalFragment_to_splashFragment = 0x7f090044;

  public static final int action_image = 0x7f090045;

  public static final int action_mainFragment_to_aroundMeFragment = 0x7f090046;

  public static final int action_mainFragment_to_cameraFragment = 0x7f090047;

  public static final int action_mainFragment_to_filtersFragment = 0x7f090048;

  public static final int action_mainFragment_to_legalFragment = 0x7f090049;

  public static final int action_mainFragment_to_mapFragment = 0x7f09004a;

  public static final int action_mainFragment_to_settingsFragment = 0x7f09004b;

  public static final int action_mapFragment_to_cameraFragment = 0x7f09004c;

  public static final int action_mapFragment_to_mainFragment = 0x7f09004d;

  public static final int action_menu_divider = 0x7f09004e;

  public static final int action_menu_presenter = 0x7f09004f;

  public static final int action_mode_bar = 0x7f090050;

  public static final int action_mode_bar_stub = 0x7f090051;

  public static final int action_mode_close_button = 0x7f090052;

  public static final int action_settingsFragment_to_generalFragment = 0x7f090053;

  public static final int action_settingsFragment_to_legalFragment = 0x7f090054;

  public static final int action_splashFragment_to_activationFragment = 0x7f090055;

  public static final int action_splashFragment_to_mainFragment = 0x7f090056;

  public static final int action_text = 0x7f090057;

  /**
   * actions comes after every action_ name because the underscore (0x5f) has a lower code than s
   * (0x73). It also comes ahead of activationFragment because o precedes v at the fifth character.
   */
  public static final int actions = 0x7f090058;

  public static final int activationFragment = 0x7f090059;

  public static final int activity_chooser_view_content = 0x7f09005a;

  public static final int add = 0x7f09005b;

  public static final int adjust_height = 0x7f09005c;

  public static final int adjust_width = 0x7f09005d;

  public static final int alertTitle = 0x7f09005e;

  public static final int aligned = 0x7f09005f;

  public static final int all = 0x7f090060;

  public static final int always = 0x7f090061;

  public static final int amu_text = 0x7f090062;

  public static final int animateToEnd = 0x7f090063;

  public static final int animateToStart = 0x7f090064;

  public static final int anticipate = 0x7f090065;

  public static final int archiveFragment = 0x7f090066;

  public static final int aroundMeFragment = 0x7f090067;

  /**
   * around_me follows aroundMeFragment because the uppercase M (0x4d) is below the underscore
   * (0x5f), so the three around names take 0x7f090067, 0x7f090068 and 0x7f090069 in that order.
   */
  public static final int around_me = 0x7f090068;

  public static final int around_me_icon = 0x7f090069;

  public static final int around_me_text = 0x7f09006a;

  public static final int asConfigured = 0x7f09006b;

  public static final int async = 0x7f09006c;

  public static final int auto = 0x7f09006d;

  public static final int autoComplete = 0x7f09006e;

  public static final int autoCompleteToEnd = 0x7f09006f;

  public static final int autoCompleteToStart = 0x7f090070;

  public static final int autopan_delay_container = 0x7f090071;

  public static final int barrier = 0x7f090072;

  public static final int baseline = 0x7f090073;

  public static final int beginning = 0x7f090074;

  public static final int bestShotsFragment = 0x7f090075;

  public static final int blocking = 0x7f090076;

  public static final int body = 0x7f090077;

  public static final int bold = 0x7f090078;

  public static final int bottom = 0x7f090079;

  public static final int bounce = 0x7f09007a;

  public static final int bt_activate = 0x7f09007b;

  public static final int bt_blog = 0x7f09007c;

  public static final int bt_map = 0x7f09007d;

  public static final int bt_settings = 0x7f09007e;

  public static final int btn_archive_left = 0x7f09007f;

  public static final int btn_archive_right = 0x7f090080;

  public static final int button = 0x7f090081;

  /**
   * buttonPanel and button_home both extend button, which comes first as their shared prefix;
   * buttonPanel is ahead because P (0x50) is below the underscore.
   */
  public static final int buttonPanel = 0x7f090082;

  public static final int button_home = 0x7f090083;

  public static final int button_satellite = 0x7f090084;

  public static final int cameraFragment = 0x7f090085;

  public static final int camera_left = 0x7f090086;

  public static final int camera_right = 0x7f090087;

  public static final int camera_root = 0x7f090088;

  public static final int camera_shadow = 0x7f090089;

  public static final int camera_view = 0x7f09008a;

  public static final int cancel_action = 0x7f09008b;

  public static final int center = 0x7f09008c;

  public static final int center_guild = 0x7f09008d;

  public static final int center_horizontal = 0x7f09008e;

  public static final int center_vertical = 0x7f09008f;

  public static final int chain = 0x7f090090;

  public static final int chains = 0x7f090091;

  public static final int checkbox = 0x7f090092;

  public static final int chronometer = 0x7f090093;

  public static final int circleMenu = 0x7f090094;

  public static final int clip_horizontal = 0x7f090095;

  public static final int clip_vertical = 0x7f090096;

  public static final int collapseActionView = 0x7f090097;

  public static final int compareFragment = 0x7f090098;

  public static final int compare_layout = 0x7f090099;

  public static final int constraintLayout = 0x7f09009a;

  public static final int container = 0x7f09009b;

  public static final int content = 0x7f09009c;

  public static final int contentPanel = 0x7f09009d;

  public static final int coordinator = 0x7f09009e;

  public static final int copyright_container = 0x7f09009f;

  public static final int cos = 0x7f0900a0;

  public static final int custom = 0x7f0900a1;

  public static final int customPanel = 0x7f0900a2;

  public static final int dark = 0x7f0900a3;

  public static final int dataBinding = 0x7f0900a4;

  public static final int date = 0x7f0900a5;

  public static final int date_left = 0x7f0900a6;

  public static final int day_nr = 0x7f0900a7;

  public static final int decelerate = 0x7f0900a8;

  public static final int decelerateAndComplete = 0x7f0900a9;

  public static final int decor_content_parent = 0x7f0900aa;

  public static final int default_activity_button = 0x7f0900ab;

  public static final int deltaRelative = 0x7f0900ac;

  public static final int design_bottom_sheet = 0x7f0900ad;

  public static final int design_menu_item_action_area = 0x7f0900ae;

  public static final int design_menu_item_action_area_stub = 0x7f0900af;

  public static final int design_menu_item_text = 0x7f0900b0;

  public static final int design_navigation_view = 0x7f0900b1;

  public static final int detailsFragment = 0x7f0900b2;

  public static final int dialog_button = 0x7f0900b3;

  public static final int dimensions = 0x7f0900b4;

  public static final int direct = 0x7f0900b5;

  public static final int disableHome = 0x7f0900b6;

  public static final int divider = 0x7f0900b7;

  public static final int dragDown = 0x7f0900b8;

  public static final int dragLeft = 0x7f0900b9;

  public static final int dragRight = 0x7f0900ba;

  public static final int dragUp = 0x7f0900bb;

  public static final int easeIn = 0x7f0900bc;

  public static final int easeInOut = 0x7f0900bd;

  public static final int easeOut = 0x7f0900be;

  public static final int editText = 0x7f0900bf;

  public static final int edit_query = 0x7f0900c0;

  public static final int end = 0x7f0900c1;

  public static final int end_padder = 0x7f0900c2;

  public static final int enterAlways = 0x7f0900c3;

  public static final int enterAlwaysCollapsed = 0x7f0900c4;

  public static final int et_search = 0x7f0900c5;

  public static final int exitUntilCollapsed = 0x7f0900c6;

  public static final int expand_activities_button = 0x7f0900c7;

  public static final int expanded_menu = 0x7f0900c8;

  public static final int fab_location = 0x7f0900c9;

  public static final int fab_minus = 0x7f0900ca;

  public static final int fab_plus = 0x7f0900cb;

  public static final int favourites = 0x7f0900cc;

  public static final int favourites_icon = 0x7f0900cd;

  public static final int favourites_text = 0x7f0900ce;

  public static final int fill = 0x7f0900cf;

  public static final int fill_horizontal = 0x7f0900d0;

  public static final int fill_vertical = 0x7f0900d1;

  public static final int filled = 0x7f0900d2;

  public static final int filters = 0x7f0900d3;

  public static final int filtersFragment = 0x7f0900d4;

  public static final int filters_icon = 0x7f0900d5;

  public static final int filters_text = 0x7f0900d6;

  public static final int fixed = 0x7f0900d7;

  public static final int flip = 0x7f0900d8;

  public static final int forever = 0x7f0900d9;

  public static final int fragment_container_view_tag = 0x7f0900da;

  public static final int generalFragment = 0x7f0900db;

  public static final int general_container = 0x7f0900dc;

  public static final int ghost_view = 0x7f0900dd;

  public static final int glide_custom_view_target_tag = 0x7f0900de;

  public static final int gone = 0x7f0900df;

  public static final int graph = 0x7f0900e0;

  public static final int graph_wrap = 0x7f0900e1;

  public static final int group = 0x7f0900e2;

  public static final int group_divider = 0x7f0900e3;

  public static final int groups = 0x7f0900e4;

  public static final int guideline = 0x7f0900e5;

  /**
   * guideline2 follows guideline because a name that is a prefix of another always sorts first,
   * and nothing in this table starts with guideline and a character below 2.
   */
  public static final int guideline2 = 0x7f0900e6;

  public static final int home = 0x7f0900e7;

  public static final int homeAsUp = 0x7f0900e8;

  public static final int hotspot_icon = 0x7f0900e9;

  public static final int hotspot_label = 0x7f0900ea;

  public static final int hourSeekBar = 0x7f0900eb;

  public static final int hybrid = 0x7f0900ec;

  public static final int ic_no_cameras = 0x7f0900ed;

  public static final int icon = 0x7f0900ee;

  public static final int icon_group = 0x7f0900ef;

  public static final int icon_only = 0x7f0900f0;

  public static final int ifRoom = 0x7f0900f1;

  public static final int ignore = 0x7f0900f2;

  public static final int image = 0x7f0900f3;

  /**
   * imageView without a digit precedes imageView2 through imageView6 by the prefix rule. The
   * image_ names come after all six because V (0x56) is below the underscore (0x5f), and image
   * itself at 0x7f0900f3 precedes them all.
   */
  public static final int imageView = 0x7f0900f4;

  public static final int imageView2 = 0x7f0900f5;

  public static final int imageView3 = 0x7f0900f6;

  public static final int imageView4 = 0x7f0900f7;

  public static final int imageView5 = 0x7f0900f8;

  public static final int imageView6 = 0x7f0900f9;

  public static final int image_favorite = 0x7f0900fa;

  public static final int image_hotspots = 0x7f0900fb;

  public static final int image_info = 0x7f0900fc;

  /**
   * img follows image_info because a precedes g at the third character, so img starts after every
   * name that begins with image.
   */
  public static final int img = 0x7f0900fd;

  public static final int info = 0x7f0900fe;

  public static final int invisible = 0x7f0900ff;

  public static final int italic = 0x7f090100;

  public static final int item = 0x7f090101;

  public static final int item_touch_helper_previous_elevation = 0x7f090102;

  public static final int iv_logo = 0x7f090103;

  public static final int jumpToEnd = 0x7f090104;

  public static final int jumpToStart = 0x7f090105;

  public static final int labeled = 0x7f090106;

  public static final int largeLabel = 0x7f090107;

  public static final int left = 0x7f090108;

  public static final int left_sponsor = 0x7f090109;

  public static final int left_top_menu = 0x7f09010a;

  public static final int legalFragment = 0x7f09010b;

  public static final int light = 0x7f09010c;

  public static final int line1 = 0x7f09010d;

  public static final int line3 = 0x7f09010e;

  public static final int linear = 0x7f09010f;

  public static final int link = 0x7f090110;

  public static final int listMode = 0x7f090111;

  public static final int list_item = 0x7f090112;

  public static final int live_ticker1 = 0x7f090113;

  public static final int logo = 0x7f090114;

  public static final int lt_layout = 0x7f090115;

  public static final int mainFragment = 0x7f090116;

  public static final int main_layout = 0x7f090117;

  public static final int main_sponsor = 0x7f090118;

  public static final int map = 0x7f090119;

  public static final int mapFragment = 0x7f09011a;

  public static final int masked = 0x7f09011b;

  public static final int media_actions = 0x7f09011c;

  public static final int message = 0x7f09011d;

  public static final int middle = 0x7f09011e;

  public static final int mini = 0x7f09011f;

  public static final int monospace = 0x7f090120;

  public static final int month_name = 0x7f090121;

  public static final int month_recycler_view = 0x7f090122;

  public static final int motion_layout = 0x7f090123;

  public static final int mtrl_child_content_container = 0x7f090124;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090125;

  public static final int multiply = 0x7f090126;

  public static final int name = 0x7f090127;

  public static final int nav_controller_view_tag = 0x7f090128;

  public static final int nav_graph = 0x7f090129;

  public static final int nav_host_fragment = 0x7f09012a;

  public static final int nav_host_fragment_container = 0x7f09012b;

  public static final int navigation_header_container = 0x7f09012c;

  public static final int never = 0x7f09012d;

  public static final int next = 0x7f09012e;

  public static final int no_cameras_text = 0x7f09012f;

  public static final int none = 0x7f090130;

  public static final int normal = 0x7f090131;

  public static final int notification_background = 0x7f090132;

  public static final int notification_main_column = 0x7f090133;

  public static final int notification_main_column_container = 0x7f090134;

  public static final int onAttachStateChangeListener = 0x7f090135;

  public static final int onDateChanged = 0x7f090136;

  public static final int outline = 0x7f090137;

  public static final int packed = 0x7f090138;

  public static final int parallax = 0x7f090139;

  /**
   * parent comes first among its variants. parentPanel and parentRelative come before
   * parent_matrix because P (0x50) and R (0x52) are both below the underscore, which fixes them at
   * 0x7f09013a through 0x7f09013d.
   */
  public static final int parent = 0x7f09013a;

  public static final int parentPanel = 0x7f09013b;

  public static final int parentRelative = 0x7f09013c;

  public static final int parent_matrix = 0x7f09013d;

  public static final int path = 0x7f09013e;

  public static final int pathRelative = 0x7f09013f;

  public static final int percent = 0x7f090140;

  public static final int pin = 0x7f090141;

  public static final int position = 0x7f090142;

  public static final int positionX = 0x7f090143;

  public static final int positionY = 0x7f090144;

  public static final int prev = 0x7f090145;

  /**
   * progressBarLeft and progressBarRight extend progressBar and follow it directly. The progress_
   * names come after all three because B (0x42) is below the underscore.
   */
  public static final int progressBar = 0x7f090146;

  public static final int progressBarLeft = 0x7f090147;

  public static final int progressBarRight = 0x7f090148;

  public static final int progress_circular = 0x7f090149;

  public static final int progress_horizontal = 0x7f09014a;

  public static final int radio = 0x7f09014b;

  public static final int radio_imperial = 0x7f09014c;

  public static final int radio_metric = 0x7f09014d;

  public static final int radio_toggle_distance = 0x7f09014e;

  public static final int rain = 0x7f09014f;

  public static final int rain_risk = 0x7f090150;

  public static final int ratio = 0x7f090151;

  public static final int rectangles = 0x7f090152;

  public static final int recycler = 0x7f090153;

  public static final int recycler_bestshots = 0x7f090154;

  public static final int recycler_cameras = 0x7f090155;

  public static final int recycler_categories = 0x7f090156;

  public static final int recycler_regions = 0x7f090157;

  public static final int report_image_container = 0x7f090158;

  public static final int reverseSawtooth = 0x7f090159;

  public static final int right = 0x7f09015a;

  public static final int right_icon = 0x7f09015b;

  public static final int right_side = 0x7f09015c;

  public static final int right_top_menu = 0x7f09015d;

  public static final int sans = 0x7f09015e;

  public static final int satellite = 0x7f09015f;

  public static final int save_image_matrix = 0x7f090160;

  public static final int save_non_transition_alpha = 0x7f090161;

  public static final int save_scale_type = 0x7f090162;

  public static final int sawtooth = 0x7f090163;

  public static final int screen = 0x7f090164;

  public static final int scroll = 0x7f090165;

  public static final int scrollIndicatorDown = 0x7f090166;

  public static final int scrollIndicatorUp = 0x7f090167;

  public static final int scrollView = 0x7f090168;

  public static final int scrollable = 0x7f090169;

  public static final int search_badge = 0x7f09016a;

  public static final int search_bar = 0x7f09016b;

  public static final int search_button = 0x7f09016c;

  public static final int search_close_btn = 0x7f09016d;

  public static final int search_edit_frame = 0x7f09016e;

  public static final int search_go_btn = 0x7f09016f;

  public static final int search_layout = 0x7f090170;

  public static final int search_mag_icon = 0x7f090171;

  public static final int search_plate = 0x7f090172;

  public static final int search_section = 0x7f090173;

  public static final int search_src_text = 0x7f090174;

  public static final int search_voice_btn = 0x7f090175;

  public static final int seekBar = 0x7f090176;

  public static final int seek_delay = 0x7f090177;

  public static final int seek_speed = 0x7f090178;

  public static final int select_dialog_listview = 0x7f090179;

  public static final int selected = 0x7f09017a;

  public static final int separator = 0x7f09017b;

  public static final int serif = 0x7f09017c;

  public static final int settingsFragment = 0x7f09017d;

  public static final int shortcut = 0x7f09017e;

  public static final int showCustom = 0x7f09017f;

  public static final int showHome = 0x7f090180;

  public static final int showTitle = 0x7f090181;

  public static final int sin = 0x7f090182;

  public static final int sizeX = 0x7f090183;

  public static final int sizeY = 0x7f090184;

  public static final int slider = 0x7f090185;

  public static final int smallLabel = 0x7f090186;

  public static final int snackbar_action = 0x7f090187;

  public static final int snackbar_text = 0x7f090188;

  public static final int snap = 0x7f090189;

  public static final int snapMargins = 0x7f09018a;

  public static final int spacer = 0x7f09018b;

  public static final int splashFragment = 0x7f09018c;

  public static final int spline = 0x7f09018d;

  public static final int split_action_bar = 0x7f09018e;

  public static final int spread = 0x7f09018f;

  public static final int spread_inside = 0x7f090190;

  public static final int square = 0x7f090191;

  public static final int src_atop = 0x7f090192;

  public static final int src_in = 0x7f090193;

  public static final int src_over = 0x7f090194;

  public static final int standard = 0x7f090195;

  public static final int start = 0x7f090196;

  public static final int startHorizontal = 0x7f090197;

  public static final int startVertical = 0x7f090198;

  public static final int station_name = 0x7f090199;

  public static final int status_bar_latest_event_content = 0x7f09019a;

  public static final int stop = 0x7f09019b;

  public static final int stretch = 0x7f09019c;

  public static final int submenuarrow = 0x7f09019d;

  public static final int submit_area = 0x7f09019e;

  public static final int switch_analytics = 0x7f09019f;

  public static final int tabMode = 0x7f0901a0;

  public static final int tag_accessibility_actions = 0x7f0901a1;

  public static final int tag_accessibility_clickable_spans = 0x7f0901a2;

  public static final int tag_accessibility_heading = 0x7f0901a3;

  public static final int tag_accessibility_pane_title = 0x7f0901a4;

  public static final int tag_screen_reader_focusable = 0x7f0901a5;

  public static final int tag_transition_group = 0x7f0901a6;

  public static final int tag_unhandled_key_event_manager = 0x7f0901a7;

  public static final int tag_unhandled_key_listeners = 0x7f0901a8;

  public static final int temperature = 0x7f0901a9;

  public static final int terrain = 0x7f0901aa;

  /**
   * text heads a long run in which the next character decides the order. text2 comes before
   * textSpacerNoButtons because 2 (0x32) is below S (0x53), and textStart follows
   * textSpacerNoTitle because p precedes t.
   */
  public static final int text = 0x7f0901ab;

  public static final int text2 = 0x7f0901ac;

  public static final int textSpacerNoButtons = 0x7f0901ad;

  public static final int textSpacerNoTitle = 0x7f0901ae;

  public static final int textStart = 0x7f0901af;

  /**
   * textView2 through textView9 each have a single digit, so here the text order matches the
   * numeric order and the values climb from 0x7f0901b1 to 0x7f0901b8. This differs from the
   * accessibility_custom_action_ group, where two-digit suffixes break that match.
   */
  public static final int textView = 0x7f0901b0;

  public static final int textView2 = 0x7f0901b1;

  public static final int textView3 = 0x7f0901b2;

  public static final int textView4 = 0x7f0901b3;

  public static final int textView5 = 0x7f0901b4;

  public static final int textView6 = 0x7f0901b5;

  public static final int textView7 = 0x7f0901b6;

  public static final int textView8 = 0x7f0901b7;

  public static final int textView9 = 0x7f0901b8;

  /**
   * textWatcher follows textView9 because V precedes W. The text_ names follow both, since the
   * underscore (0x5f) is above every uppercase code.
   */
  public static final int textWatcher = 0x7f0901b9;

  public static final int text_archive = 0x7f0901ba;

  public static final int text_around = 0x7f0901bb;

  public static final int text_date = 0x7f0901bc;

  public static final int text_delay_value = 0x7f0901bd;

  public static final int text_distance = 0x7f0901be;

  public static final int text_general = 0x7f0901bf;

  public static final int text_input_password_toggle = 0x7f0901c0;

  public static final int text_legal = 0x7f0901c1;

  public static final int text_max = 0x7f0901c2;

  public static final int text_min = 0x7f0901c3;

  public static final int text_speed_value = 0x7f0901c4;

  public static final int text_temperature = 0x7f0901c5;

  public static final int text_time = 0x7f0901c6;

  public static final int text_title = 0x7f0901c7;

  public static final int text_wind = 0x7f0901c8;

  /**
   * The textinput_ names sort after every text_ name because the underscore (0x5f) is below i
   * (0x69) at the fifth character.
   */
  public static final int textinput_counter = 0x7f0901c9;

  public static final int textinput_error = 0x7f0901ca;

  public static final int textinput_helper_text = 0x7f0901cb;

  public static final int time = 0x7f0901cc;

  public static final int time_left = 0x7f0901cd;

  public static final int time_picker = 0x7f0901ce;

  public static final int time_picker_left = 0x7f0901cf;

  public static final int time_picker_right = 0x7f0901d0;

  /**
   * title comes first as the shared prefix. titleDividerNoCustom precedes title_template because D
   * (0x44) is below the underscore.
   */
  public static final int title = 0x7f0901d1;

  public static final int titleDividerNoCustom = 0x7f0901d2;

  public static final int title_template = 0x7f0901d3;

  public static final int today_date = 0x7f0901d4;

  public static final int today_icon = 0x7f0901d5;

  public static final int toggle = 0x7f0901d6;

  public static final int toolbar = 0x7f0901d7;

  public static final int toolbar_f = 0x7f0901d8;

  public static final int top = 0x7f0901d9;

  public static final int topPanel = 0x7f0901da;

  public static final int top_sponsor = 0x7f0901db;

  public static final int touch_outside = 0x7f0901dc;

  public static final int touch_view = 0x7f0901dd;

  public static final int transitionToEnd = 0x7f0901de;

  public static final int transitionToStart = 0x7f0901df;

  public static final int transition_current_scene = 0x7f0901e0;

  public static final int transition_layout_save = 0x7f0901e1;

  public static final int transition_position = 0x7f0901e2;

  public static final int transition_scene_layoutid_cache = 0x7f0901e3;

  public static final int transition_transform = 0x7f0901e4;

  public static final int triangle = 0x7f0901e5;

  public static final int tv_month = 0x7f0901e6;

  public static final int tv_more_info = 0x7f0901e7;

  public static final int tv_reset_ac = 0x7f0901e8;

  public static final int tv_year = 0x7f0901e9;

  public static final int uniform = 0x7f0901ea;

  public static final int unlabeled = 0x7f0901eb;

  public static final int up = 0x7f0901ec;

  public static final int useLogo = 0x7f0901ed;

  /**
   * view, view2, view3 and view4 take consecutive values by the prefix and digit rules.
   * view_offset_helper and view_pager follow because the underscore is above every digit, and o
   * precedes p between those two.
   */
  public static final int view = 0x7f0901ee;

  public static final int view2 = 0x7f0901ef;

  public static final int view3 = 0x7f0901f0;

  public static final int view4 = 0x7f0901f1;

  public static final int view_offset_helper = 0x7f0901f2;

  public static final int view_pager = 0x7f0901f3;

  public static final int visible = 0x7f0901f4;

  public static final int visible_removing_fragment_view_tag = 0x7f0901f5;

  public static final int weatherFragment = 0x7f0901f6;

  public static final int weather_container = 0x7f0901f7;

  public static final int weather_title = 0x7f0901f8;

  public static final int webview = 0x7f0901f9;

  public static final int wide = 0x7f0901fa;

  public static final int wind = 0x7f0901fb;

  public static final int window = 0x7f0901fc;

  public static final int withText = 0x7f0901fd;

  /**
   * wrap comes before wrap_content as its prefix; both sort last because w follows every other
   * leading letter used here.
   */
  public static final int wrap = 0x7f0901fe;

  /**
   * wrap_content holds the top value, 0x7f0901ff, offset 511 from ALT, which makes 512 constants
   * in all. The high half of every value is 0x7f09 and the low half stays below 0x200, so those
   * two halves together mark a value as belonging to this table.
   */
  public static final int wrap_content = 0x7f0901ff;
}
