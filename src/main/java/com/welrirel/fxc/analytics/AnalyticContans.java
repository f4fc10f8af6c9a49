/*
 * Collects String constants for action names and payload keys, grouped by screen or feature, plus
 * an int version value and one static lookup, getListAction, that turns a classify id into one of
 * the LIST_*_SUB_CLASSIFY values. The nested PrimaryKey class holds the field-name strings that go
 * with these actions. Nothing here holds mutable state and no call order applies. Every field is a
 * compile-time constant, so the switch in getListAction is the only logic.
 */
package com.welrirel.fxc.analytics;

/**
 * Only static members are declared, so the class serves as a namespace. It can still be
 * instantiated, because no private constructor is declared.
 */
public class AnalyticContans {

  /**
   * This field and every String below are static final with literal initializers, so javac inlines
   * their values into the classes that use them. A changed value takes effect there only after
   * those classes are recompiled.
   */
  public static final int sVERSION = 7;

  /**
   * The field names start with FORM_, but the first value reads FromActivity. Code that matches on
   * the value must use the string as written, not a spelling taken from the name.
   */
  public static final String FORM_ACTIVITY = "FromActivity";
  public static final String FORM_PLAYER = "PlayerControl";

  // !!!for business behavior
  public static final String ACTION_PAGE = "page";
  public static final String ACTION_BOOT_COMPLETED = "boot_completed";

  /**
   * Values in this block mix styles: startApp is camelCase while entrance_app and
   * screensaver_click use underscores. Each must be copied exactly when matched.
   */
  public static final String ACTION_START_APP = "startApp";
  public static final String ACTION_VOD = "vod";
  public static final String ACTION_ENTRANCE_APP = "entrance_app";
  public static final String ACTION_SCREEN_SAVER = "screensaver";
  public static final String ACTION_SCREEN_SAVER_CLICK = "screensaver_click";
  public static final String ACTION_MORTV_VOICE_ID = "mortv_voice_id";
  /**
   * This value carries a 30param_ prefix and a _count suffix, unlike its neighbours. The same form
   * recurs in later constants such as RECORD_ACTION and most LIST_*_SUB_CLASSIFY values.
   */
  public static final String ACTION_SETTING = "30param_setting_count";

  public static final String MSG_CENTER_CLICK = "message_center_click";
  public static final String PAGE_STAY = "launcher_page_stay";
  public static final String RECORD_PAGE_OPEN = "record_page_open";
  public static final String HOME_TAB_CLICKED = "home_tab_clicked";
  public static final String HOME_TOP_BUTTON = "home_top_button";
  public static final String HOME_LOAD_FINISHED = "home_load_finished";
  public static final String HOME_TAB_FOCUSED = "home_tab_focused";
  /**
   * The value spells classfiy while the field name says CLASSIFY; keep the value's spelling when
   * matching against it.
   */
  public static final String HOME_CLASSIFY_REMOVE = "home_classfiy_remove";
  public static final String RECORD_LOGIN = "record_login";
  public static final String RECORD_REGISTER = "record_register";
  public static final String RECORD_LOGOUT = "record_logout";
  public static final String RECORD_LOGIN_OPEN = "record_login_open";
  public static final String DETAIL_ADPAGE_CLICK = "detail_adpage_click";

  public static final String BUY_ENTRANCE = "buy_entrance";
  public static final String GUIDE_TIP = "guide_tip";
  public static final String CLASSIFY_FILTER = "classification_filter";

  public static final String FIRST_LEVEL_STAY = "first_level_stay";

  // new children
  public static final String CHILD_ACTION_HOME = "child_action_home";
  /**
   * The child, game, health and study blocks mostly prefix their values with the area name
   * followed by _action_. That keeps values from different areas distinct even where the suffix,
   * such as list_item_click, repeats.
   */
  public static final String CHILD_ACTION_LIST_FILTER = "child_action_list_filter";
  public static final String CHILD_ACTION_LIST_ITEM_CLICK = "child_action_list_item_click";
  /**
   * Unlike the other areas' list_left values, this one ends in _item.
   */
  public static final String CHILD_ACTION_LIST_LEFT = "child_action_list_left_item";
  public static final String CHILD_ACTION_RECORD_LIST = "child_action_record_list";
  public static final String CHILD_ACTION_RECORD_LIST_ITEM_CLICK =
    "child_action_record_list_item_click";
  public static final String CHILD_ACTION_RECORD_OPT_MENU = "child_action_record_opt_menu";

  // new game
  public static final String GAME_ACTION_HOME = "game_action_home";
  public static final String GAME_ACTION_LIST_LEFT = "game_action_list_left";
  public static final String GAME_ACTION_LIST_ITEM_CLICK = "game_action_list_item_click";
  public static final String GAME_ACTION_PLAY_LIST_LEFT = "game_action_play_list_left";
  public static final String GAME_ACTION_PLAY_SETS_CLICK = "game_action_play_sets_click";
  public static final String GAME_ACTION_PLAY_TIME = "game_action_play_time";
  public static final String GAME_ACTION_PLAY_WINDOW_SIZE = "game_action_play_window_size";

  // new health
  public static final String HEALTH_ACTION_HOME = "health_action_home";
  public static final String HEALTH_ACTION_LIST_LEFT = "health_action_list_left";
  public static final String HEALTH_ACTION_LIST_ITEM_CLICK = "health_action_list_item_click";
  public static final String HEALTH_ACTION_PLAY_SETS = "health_action_play_sets";
  public static final String HEALTH_ACTION_PLAY_OPT = "health_action_play_opt";
  public static final String HEALTH_ACTION_PLAY_DEFINITION = "health_action_play_definition";
  public static final String HEALTH_ACTION_PLAY_COUNT = "health_action_play_count";

  // new news
  public static final String NEWS_ACTION_PLAY = "news_action_play";

  // new study
  public static final String STUDY_ACTION_HOME = "study_action_home";
  public static final String STUDY_ACTION_LIST_LEFT = "study_action_list_left";
  public static final String STUDY_ACTION_LIST_ITEM_CLICK = "study_action_list_item_click";

  public static final String STUDY_ACTION_RECORD_LIST = "study_action_record_list";
  public static final String STUDY_ACTION_RECORD_LIST_ITEM_CLICK =
    "study_action_record_list_item_click";
  public static final String STUDY_ACTION_RECORD_OPT_MENU = "study_action_record_opt_menu";

  public static final String STUDY_ACTION_PLAY_SETS = "study_action_play_sets";
  /**
   * Two study values break the area_action_ pattern: this one is study_play_count and the next is
   * study_play_set_complete. The next field is also named KEY rather than ACTION, so a search for
   * the study_action_ prefix misses both.
   */
  public static final String STUDY_ACTION_PLAY_COUNT = "study_play_count";
  public static final String STUDY_KEY_PLAY_SET_COMPLETE = "study_play_set_complete";
  public static final String STUDY_ACTION_PLAY_OPT = "study_action_play_opt";

  // about tv live.
  public static final String LIVE_ACTION_HS = "live_action_HS";
  /**
   * This value and VOD_LOADING_PAGE both end in _loading_page_url but differ in prefix, so live
   * and on-demand values stay separate.
   */
  public static final String LIVE_ACTION_LOADING_PAGE = "live_action_loading_page_url";
  public static final String LIVE_ACTION_PAUSE = "live_action_pause";
  /**
   * The value spells subsrcibe; match on the string exactly as written.
   */
  public static final String LIVE_ACTION_SUBSCRIBE = "live_action_subsrcibe";
  public static final String LIVE_SET_AUTO_COLLECT = "live_set_auto_collect";//直播页面自动收藏
  public static final String LIVE_CHANNLE_EDIT = "live_channle_edit";//直播页面频道编辑

  // about vod player.
  public static final String VOD_LOADING_PAGE = "vod_play_loading_page_url";

  // about 推荐
  public static final String STAR_ACTION_SEARCH = "star_action_search";
  public static final String STAR_ACTION_DETAIL = "star_action_detail";
  public static final String STAR_ACTION_ITEM_CLICK = "star_action_item_click";

  public static final String DETAIL_ACTION_RECOMMEND_FILM = "detail_action_recommend_film";
  public static final String DETAIL_ACTION_COLLECT = "detail_action_collect";
  public static final String DETAIL_ACTION_STAR_FILM = "detail_action_star_film";
  public static final String DETAIL_ACTION_PIC_CLICK = "detail_action_pic_click";
  public static final String DETAIL_ACTION_STAR = "detail_action_star";

  public static final String VOD_ACTION_INTERACT_STAR = "vod_action_interact_star";
  public static final String VOD_ACTION_INTERACT_FILM = "vod_action_interact_film";
  public static final String VOD_ACTION_INTERACT = "vod_action_interact";

  // about old
  public static final String APP_USAGES = "app_usages";
  /**
   * From here on the forms are mixed: some values are plain snake_case names, others take the
   * 30param_ prefix, and several differ in wording from their field names. The field name is
   * therefore no reliable guide to the string.
   */
  public static final String RECOMMEND_ITEM = "recommend_item";
  /**
   * Field name and value differ in wording: PURCHASE_RETENTION holds no_buy_remain_click, so a
   * search of recorded values by the field name will not find it.
   */
  public static final String PURCHASE_RETENTION = "no_buy_remain_click";
  public static final String VOD_SEARCH = "vod_search";
  public static final String VOD_SEARCH_DETAIL = "vod_search_detail";
  public static final String VOD_DETAIL = "vod_detail";
  public static final String GAME_OPEN = "game_open";
  public static final String APP_OPEN = "app_open";
  public static final String APP_DETAIL = "app_recommend_detail";
  public static final String APP_DETAIL_PIC = "app_recommend_detail_pic";
  public static final String APP_DETAIL_TXT = "app_recommend_detail_txt";
  public static final String APP_DETAIL_INSTALL = "app_recommend_detail_install";
  public static final String APP_DETAIL_UPDATE = "app_recommend_detail_update";
  public static final String APP_DETAIL_DOWN = "app_recommend_detail_down";
  public static final String PAYMENT_OPEN = "payment_open";
  public static final String PAYMENT_SUCCESS = "payment_success";
  /**
   * The field name is spelled RECOMMEDN_ITME while the value reads app_recommend_item_click. The
   * next constant's value switches to the 30param_ form.
   */
  public static final String APP_RECOMMEDN_ITME_CLICK = "app_recommend_item_click";
  public static final String APP_RECOMMEDN_DOWN_ACTION = "30param_appdown_count";
  public static final String APPSTORE_ONCLICK = "appstore_onclick";
  public static final String GAMECENTER_ONCLICK = "game_onclick";
  public static final String VIDEO_RECOMMEND = "video_recommend";
  public static final String HOME_START_PAGE = "30param_start_page";
  public static final String HOME_AUTO_SET = "30param_auto_set";
  public static final String KID_MODE = "kids_mode";
  public static final String HOME_ITEM_CLICK = "home_item_click";
  public static final String UMENG_DTAIL_RECOMMEND = "umeng_detail_recommend";

  public static final String TOP_SEARCH = "top_search";
  public static final String SELECT_PACKAGE = "select_package";
  public static final String RECORD_ACTION = "30param_history_count";
  public static final String RECORD_DELETE_CLICK = "record_delete_click";
  public static final String RECORD_DELETE_SHOW_COUNT = "record_delete_show_count";
  public static final String RECORD_ITEM_CLICK = "record_item_click";
  public static final String RECORD_ITEM_DELETE = "record_item_delete";
  public static final String SETTING_ACTION_SPEED = "setting_action_speed";
  public static final String SETTING_ACTION_WEALLPER = "setting_action_weallper";
  public static final String SETTING_ACTION_WEATHER = "setting_action_weather";
  public static final String SETTING_ACTION_SETTING = "setting_action_setting";
  public static final String SETTING_ACTION_UPDATE = "setting_action_update";
  public static final String SETTING_ACTION_V_SETTING = "setting_action_v_setting";
  public static final String LIST_ITEM_CLICK = "list_param_item_click";
  /**
   * LIST_LAGE_CLASSIFY and LIST_V_SUB_CLASSIFY are never returned by getListAction, so any use of
   * them must name them directly.
   */
  public static final String LIST_LAGE_CLASSIFY = "30param_leftlist_count";
  /**
   * The value reads play_count rather than a tv name; getListAction returns it for classify id 2.
   */
  public static final String LIST_TV_SUB_CLASSIFY = "30param_play_count";
  public static final String LIST_CARTTON_SUB_CLASSIFY = "30param_cartoon_count";
  public static final String LIST_ART_SUB_CLASSIFY = "30param_show_count";
  public static final String LIST_MUSIC_SUB_CLASSIFY = "30param_music_count";
  /**
   * getListAction returns this for every classify id it does not map, such as 6, 7, 0 or any
   * negative number.
   */
  public static final String LIST_OTHER_SUB_CLASSIFY = "30param_other_count";
  public static final String LIST_MOVIE_SUB_CLASSIFY = "30param_movie_count";
  public static final String LIST_CHILD_SUB_CLASSIFY = "30param_child_count";
  /**
   * getListAction returns this for id 412 and LIST_MUSIC_SUB_CLASSIFY for 513; these are the only
   * mapped ids above 8.
   */
  public static final String LIST_VIP_SUB_CLASSIFY = "30param_vip_count";
  public static final String LIST_DOCUMENT_SUB_CLASSIFY = "30param_documentary_count";
  public static final String STADY_LIST_ACTION = "30param_class_count";
  public static final String HEALTH_LIST_ACTION = "30param_health_count";
  public static final String TOP_ACTION = "30param_top_count";
  public static final String DETAIL_BUTTON_ACTION = "30param_detail_count";
  public static final String DETAIL_BUTTON_CLICK = "detail_button_click";
  public static final String DETAIL_SHOW_BOTTOM = "detail_down";
  public static final String LIST_V_SUB_CLASSIFY = "30param_vplay_count";
  public static final String HOME_EXIT_DIALOG = "home_exit_dialog";
  public static final String DS_BUTTON_CLICK = "ds_button_click";
  public static final String DS_PAGE_START = "ds_page_start";
  public static final String APPSTORE_SCORE = "appstore_score";
  public static final String GAMECENTER_SCORE = "game_score";
  public static final String DOWNLOAD_FIN = "download_fin";
  public static final String APPSTORE_UNINSTALL = "appstore_uninstall";
  public static final String HOME_APP_INSTATLL = "home_app_install";
  public static final String IQIYI_GOLD_VIP = "iqiyi_vip_all_pass";
  public static final String HOME_APP_DOWN = "home_app_down";
  public static final String PREFECTURE_HOME_ITEM_CLICK = "prefecture_home_item_click";
  public static final String PREFECTURE_HOME_TAB_CLICK = "prefecture_home_tab_click";
  public static final String PREFECTURE_LIST_ITEM_CLICK = "prefecture_list_item_click";
  public static final String PREFECTURE_LIST_TAB_CLICK = "prefecture_list_tab_click";
  public static final String VIDEO_BOOKING_CLICK = "video_booking_click";
  public static final String APPS_SEARCH = "apps_search";
  public static final String APPS_SEARCH_DETAIL = "apps_search_detail";
  /**
   * The value spells categroy while the field name says CATEGORY.
   */
  public static final String HOME_CATEGORY_ADD_APP = "home_categroy_add_app";
  public static final String WIFI_CONNECT = "wifi_connect";
  public static final String ELDER_MODE = "elder_mode";
  public static final String WIFI_SPEED_VALUE = "wifi_speed_value";
  public static final String WIFI_SPEED_RETEST = "wifi_speed_retest";
  public static final String WIFI_OPTIMIZE_RETEST = "wifi_optimize_retest";
  public static final String WIFI_METER_ITEM = "wifi_meter_item";
  public static final String WIFI_HOME_ITEM = "wifi_home_item";
  public static final String AI_RECOMMEND_EXPOSURE = "ai_recommend_exposure";
  public static final String DOWNLOAD_ONCLICK = "download_onclick";
  public static final String INSTALL_FIN = "install_fin";
  public static final String SPORT_LIVE_FIRST_CLICK = "sport_live_first_click";
  public static final String SPORT_LIVE_SECOND_CLICK = "sport_live_second_click";
  public static final String SPORT_LIVE_SUBJECT = "sport_live_subject";
  public static final String SPORT_LIVE_SUBJECT_CLICK = "sport_live_subject_click";
  public static final String WE_MEIDIA_FIRST_CLICK = "we_media_first_click";
  public static final String WE_MEIDIA_SECOND_CLICK = "we_media_second_click";
  public static final String VST_IN_WEMEDIA_COUNT = "vst_in_wemedia_count";
  public static final String VST_IN_NEWS_COUNT = "vst_in_newsvideo_count";
  public static final String VST_VOICE_SPEAK = "vst_voice_speak";
  public static final String VST_NEWS_TYPE_SELECT = "vst_newstype_select";
  /**
   * The four tv_assistant_ values are named SPEEDUP_ or ASSISTANT_ in code, so their shared value
   * prefix does not appear in the field names.
   */
  public static final String SPEEDUP_SOURCE = "tv_assistant_speedup_source";
  public static final String ASSISTANT_ENTER_SUB_PAGE = "tv_assistant_enter_sub_page";
  public static final String ASSISTANT_SOURCE = "tv_assistant_source";
  public static final String SPEEDUP_SET = "tv_assistant_speedup_set";
  public static final String WELCOME_PAGE_STAY = "welcome_page_stay";
  public static final String WELCOME_PAGE_ITEM_CLICK = "welcome_page_item_click";
  public static final String SHORTCUT_LEAVE = "shortcut_leave";
  public static final String SHORTCUT_ITEM_CLICK = "shortcut_item_click";
  public static final String SHORTCUT_SWITCH_CLICK = "shortcut_switch_click";
  public static final String SHORTCUT_SWITCH_LEAVE = "shortcut_switch_leave";
  public static final String REMOTE_GAME_ACTION = "remote_game_action";
  public static final String PAYMENT_SUCCESS_OPERATE = "payment_success_operate";

  public static final String SHOPPING_STRESS_RESULT = "shopping_stress_result";
  public static final String SHOPPING_PAYMNET_UPDATE = "shopping_payment_update";
  public static final String SHOPPING_ORDER_PAY = "shopping_order_pay";

  public static final String PREFECTURE_PAY_RESULT = "prefecture_pay_result";

  public static final String NET_DISK_ACTION_ITEM_CLICK = "net_disk_action_item_click";
  public static final String NET_DISK_ACTION_LOGIN = "net_disk_action_login";

  /**
   * These field names shorten message to MSG, but the values spell out message.
   */
  public static final String PUSH_CLOSE_MSG = "push_close_message";
  public static final String PUSH_GET_MSG = "push_get_message";
  public static final String PUSH_MSG_CLICK = "push_message_click";

  public static final String SEARCH_ACTION_KEY = "search_action_key";
  /**
   * The MENU part of this value is upper case, while the other search values are entirely lower
   * case.
   */
  public static final String SEARCH_ACTION_MENU = "search_action_MENU";
  public static final String SEARCH_ACTION_VALUE_CLICK = "search_action_value_click";

  // maps a list classify id to its statistics action
  public static String getListAction(int classifyId) {
    // Only ids 1 to 5, 8, 412 and 513 have their own case. For example, 3 returns
    // 30param_cartoon_count and 412 returns 30param_vip_count, while 6, 7, 9, 0 or a negative id
    // falls to default.
    switch (classifyId) {
      // Id 1 maps to the movie value, and id 2 maps to LIST_TV_SUB_CLASSIFY, whose string reads
      // 30param_play_count.
      case 1:
        return LIST_MOVIE_SUB_CLASSIFY;
      case 2:
        return LIST_TV_SUB_CLASSIFY;
      case 3:
        return LIST_CARTTON_SUB_CLASSIFY;
      case 4:
        return LIST_ART_SUB_CLASSIFY;
      case 5:
        // Id 5 yields the documentary value. There is no case for 6 or 7, so those ids get the
        // other value.
        return LIST_DOCUMENT_SUB_CLASSIFY;
      case 8:
        return LIST_CHILD_SUB_CLASSIFY;
      // 412 and 513 are matched exactly; a neighbouring id such as 413 or 512 gets the other
      // value.
      case 412:
        return LIST_VIP_SUB_CLASSIFY;
      case 513:
        return LIST_MUSIC_SUB_CLASSIFY;
      // Every int without a case ends here, so the method never returns null.
      default:
        return LIST_OTHER_SUB_CLASSIFY;
    }
  }

  /**
   * PrimaryKey is an inner class, not a static nested one. Its fields can still be reached as
   * AnalyticContans.PrimaryKey.DATA, because inner classes may declare static final constant
   * fields. Creating a PrimaryKey instance would require an AnalyticContans instance.
   */
  public class PrimaryKey {
    public static final String DATA = "data";
    /**
     * START_TIME and END_TIME use camelCase while TIME and the device keys use snake_case, so keys
     * must be copied exactly rather than rebuilt from field names.
     */
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";

    /**
     * VERNAME and VERCODE hold single lowercase words with no separator, unlike most other keys.
     */
    public static final String VERNAME = "vername";
    public static final String VERCODE = "vercode";

    public static final String UM_CHANNEL = "umengChannel";

    public static final String ACCOUNT = "account";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_ID = "device_id";
    public static final String TIME = "time";

    public static final String TOUCH_MODE = "touchMode";
    public static final String BUILD_BOARD = "build_board";
    public static final String BUILD_MODEL = "build_model";
    /**
     * The two MAC keys name the interfaces eth0 and wlan0 in their values but not in the field
     * names.
     */
    public static final String ETH_MAC = "eth0_mac";
    public static final String WIFI_MAC = "wlan0_mac";
    public static final String DPI = "dpi";
    public static final String SYSTEM_VERSION = "system_version";
    public static final String SCREEN_WIDTH = "screenWidth";
    public static final String SCREEN_HEIGHT = "screenHeight";
    public static final String ANYLST_VER = "anylst_ver";
    public static final String SITE = "site";
    public static final String CPU_COUNT = "cpuCount";
    public static final String CPU_NAME = "cpuName";
    /**
     * This value keeps mixed case, build_CPU_ABI, unlike build_board and build_model.
     */
    public static final String BUILD_CPU = "build_CPU_ABI";
    public static final String LIMIT_MEM = "limitMem";
    public static final String LARGE_MEM = "largeMem";
    public static final String ANDROID_ID = "android_id";
    public static final String PACKAGE_NAME = "packageName";
    public static final String PAGENAME = "pageName";
    public static final String PREVNAME = "prevName";

    /**
     * The BUY_EXIT_ part of these field names appears in neither value: this one is just type and
     * the next is staytime.
     */
    public static final String BUY_EXIT_TYPE = "type";
    public static final String BUY_EXIT_TIME = "staytime";
  }
}
