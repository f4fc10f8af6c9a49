/*
 * Gathers the string and number constants that separate parts of the program share: intent action
 * names, payload keys, setting names, download types and app store status codes. Every field is a
 * static final compile-time constant, so Java inlines its value into the code that uses it.
 * Senders and receivers must use the same field, because intent actions and keys are matched as
 * exact strings.
 */
package com.zentaria.lib;

public class FxcConstants {

    public static final int NOTIFICATION_ID = 99999;
    
    /**
     * Page actions share the com.welrirel.fxc.intent.action prefix, and only the suffix tells them
     * apart; case matters, so SearchFrame and searchframe would be two different actions.
     */
    public static final String ACTION_SEARCH_PAGE = "com.welrirel.fxc.intent.action.SearchFrame";
    public static final String ACTION_KIDS_PAGE = "com.welrirel.fxc.intent.action.KidsLauncher";
    public static final String ACTION_ELDER_PAGE = "com.welrirel.fxc.intent.action.ElderLauncher";
    public static final String ACTION_RECORD_COLLECT = "com.welrirel.fxc.intent.action.recordcollect";
    /**
     * Sits under internal.action instead of intent.action, so it is a separate name from every
     * page action above and must be listed on its own wherever it is matched.
     */
    public static final String ACTION_BACK_PAGE_TOP = "com.welrirel.fxc.internal.action.BackPageTop";
    
    /**
     * The account names use three different roots, intent.action, fxc.intent.action and
     * fxc.broadcast, so each must be copied whole rather than built from a shared prefix.
     */
    public static final String ACCOUNT_MANAGER_ACTION = "com.welrirel.intent.action.AccountManager";
    public static final String ACCOUNT_RECEIVER = "com.welrirel.fxc.intent.action.loginstatus";
    public static final String ACCOUNT_UPDATE_TOKEN = "com.welrirel.fxc.broadcast.bindsuccess";

    public static final String ACTION_SECOND = "com.welrirel.fxc.intent.action.Second";

    public static final String ACTION_CLASSIFY_MORE = "com.welrirel.fxc.intent.action.ClassifyMore";

    public static final String ACTION_TOPIC = "com.welrirel.fxc.intent.action.TopicUI";

    public static final String ACTION_VIDEO_PLAYER = "com.welrirel.fxc.intent.action.VideoPlayer";

    /**
     * Plain numeric strings; CODE_1 has the same value as LIVE below, so a bare comparison against
     * "1" cannot tell which one a caller meant.
     */
    public static final String CODE_1 = "1";
    public static final String CODE_1000 = "1000";

    public static final String ACTION_MODE_SWITCH = "com.welrirel.fxc.intent.action.modeSwitch";

    public static final String DEVICE_INFO = "DEVICE_INFO";

    // kidsMode
    public static final String ACTION_KIDS_SETTING = "com.welrirel.fxc.intent.action.KidsSetting";

    // appstore
    public static final String ACTION_APP_DETAIL = "com.welrirel.fxc.intent.action.AppsStoreDetail";
	public static final String ACTION_ACTOR_INFO = "com.welrirel.fxc.intent.action.ActorInfo";
	public static final String ACTION_TOPIC_ACTOR = "com.welrirel.fxc.intent.action.TopicActor";

	/**
	 * FULL and WINDOW are upper-case words compared as strings, so "full" in lower case equals
	 * neither.
	 */
	public static final String FULL = "FULL";
	public static final String WINDOW = "WINDOW";

    // device type
	public static final String NORMAL = "0";
	/**
	 * With NORMAL these run "0" to "4" as strings and compare as text, so a new device type needs
	 * a value not yet taken.
	 */
	public static final String LIVE = "1";
	public static final String PHONE = "2";
	public static final String RECORD = "3";
	public static final String VOICE = "4";

    /**
     * Some key values differ from their field names only in case, such as MyPushClientId holding
     * MyPUSHClientId, so code should use the field rather than retype the name.
     */
    public static final String MyPushClientId = "MyPUSHClientId";

    public static final String ClientID = "ClientID";

    public static final String AccountUUID = "AccountUUID";

    public static final String DeviceUUID = "DeviceUUID";
    
    public static final String NotificationUpdate = "com.welrirel.intent.NotificationUpdate";

    public static final String Status_Success = "Success";
    
    /**
     * Holds the same string as ComDefine.SEARCH_CMS_ACTION, so an intent built with either field
     * matches a receiver registered with the other.
     */
    public static final String SEARCH_CMS_ACTION = "com.welrirel.fxc.intent.action.SearchCMS";

    //viedo key define
    public static final String VIDEO_PARAM = "param";
    /**
     * These keys are short generic words, and TOPIC_CAPTION and TOPIC_UUID below reuse two of
     * them, so a Bundle given both a video and a topic value under the same key keeps only the
     * last one put.
     */
    public static final String VIDEO_LINK = "link";
    public static final String VIDEO_CAPTION = "caption";
    public static final String VIDEO_UUID = "uuid";
    public static final String VIDEO_CATALOG = "catalog";
    public static final String VIDEO_FROM = "from";
    public static final String VIDEO_SITE = "site";
    public static final String VIDEO_INDEX = "vidIndex";
    public static final String VIDEO_SIZE = "size";
    
    //topic key define
    public static final String TOPIC_CAPTION = VIDEO_CAPTION;
    public static final String TOPIC_UUID = VIDEO_UUID;
    /**
     * Only template is unique to topics; the other two topic keys resolve to "caption" and "uuid".
     */
    public static final String TOPIC_TEMPLATE = "template";
    
    /**
     * Unlike the lower-case video keys, these are upper case, and the field prefix is not always
     * in the value: FXC_VID_LINK resolves to "VID_LINK", not "FXC_VID_LINK".
     */
    public static final String FXC_EPGINFO = "FXC_EPGINFO";
    public static final String FXC_VID_LINK = "VID_LINK";
    public static final String FXC_VID_INDEX = "VID_INDEX";
    public static final String FXC_VID_SIZE = "VID_SIZE";
    public static final String FXC_LOGIN_STATUS = "FXC_LOGIN_STATUS";
    public static final String FXC_LOGIN_CALL = "FXC_LOGIN_CALL";
    public static final String FXC_LOGIN_DISMISS = "FXC_LOGIN_DISMISS";
    public static final String FXC_DEVICETYPE = "FXC_DEVICETYPE";

	// KIDS MODE
	public static final String SETTINGS_KIDS_MODE = "sharp_kids_mode";
	/**
	 * Setting names are lower case with underscores; the kids and elder entries share the sharp_
	 * prefix while KID_APPS and KIDS_APP_SHOW do not.
	 */
	public static final String SETTINGS_ELDER_MODE = "sharp_elder_mode";
	public static final String KID_APPS = "kids_apps";
	public static final String KIDS_APP_SHOW = "kids_app_show";
	public static final String SETTINGS_KID_DISTANCE_REMIND = "sharp_kids_distance_remind";
	public static final String SETTINGS_KID_POSTURE_REMIND = "sharp_kids_posture_remind";
	public static final String DLG_LOGIN = "dlg_login";
	
	/**
	 * Each download type value is distinct, so a type read back as a string maps to exactly one
	 * field.
	 */
	public static final String DOWNLOAD_TYPE_APP_STORE_DOWNLOAD = "AppStore";
	public static final String DOWNLOAD_TYPE_GAME_CENTER_DOWNLOAD = "GameCenter";
	public static final String DOWNLOAD_TYPE_APP_FOR_SCREENSAVER="ScreenSaver";
	public static final String DOWNLOAD_TYPE_APP_STORE_AUTO_UPDATE = "AutoUpdate";
	public static final String DOWNLOAD_TYPE_APP_STORE_UPGRADE = "AppStoreUpGrade";

	public static final String APP_STORE_NO_STORAGE = "com.zentaria.msg.APP_STORE_NO_STORAGE";
    
    public static final String APP_STORE_CANCEL_DOWNLOAD_APP = "com.zentaria.msg.APP_STORE_CANCEL_DOWNLOAD_APP"; 
    public static final String APP_STORE_CANCEL_ALL_DOWNLOAD_APP = "com.zentaria.msg.APP_STORE_CANCEL_ALL_DOWNLOAD_APP";
    
    public static final String APP_STORE_REQUEST_ERROR = "com.zentaria.msg.APP_STORE_REQUEST_ERROR";
    
    public static final String APP_STORE_CHECK_INSATLL = "com.zentaria.msg.APP_STORE_CHECK_INSATLL";
    
    public static final String APP_STORE_RESPONCE_CHECK_INSATLL = "com.zentaria.msg.APP_STORE_RESPONCE_CHECK_INSATLL";

    public static final String SETTINGS_DEVICE_STATIC_INFO = "DEVICE_INFO_STATIC";
    public static final String SETTINGS_DEVICE_DYNAMIC_INFO = "DEVICE_INFO_DYNAMIC";

    public static final String ACTION_LOCATION_CHANGED = "com.welrirel.android.settings.LOCATION_CHANGED";
    
    public static final String APP_STORE_PERCENT_CHANGED = "com.zentaria.msg.APP_STORE_PERCENT_CHANGED";
    
    public static final String APP_INSTALL = "com.zentaria.msg.APP_INSTALL";
    public static final String APP_INSTALLING = "com.zentaria.msg.APP_INSTALLING";
    public static final String SCREEN_SAVER_APP_INSTALL = "com.zentaria.msg.screenSaver.APP_INSTALL";
    
    public static final String APP_STORE_INSTALL = "APP_STORE_INSTALL";
    
    public static final String APP_STORE_AUTO_UPGRADE = "APP_STORE_AUTO_UPGRADE";
    
    public static final String APP_INSTALL_QUEUE = "com.zentaria.msg.APP_INSTALL_QUEUE";
    public static final String APP_INSTALL_FAIL = "com.zentaria.msg.APP_INSTALL_FAIL";
    public static final String APP_UNINSTALL = "com.zentaria.msg.APP_UNINSTALL";
    public static final String APP_CHECK_MD5_PASS = "com.zentaria.msg.APP_CHECK_MD5_PASS";
    public static final String APP_CHECK_MD5_FAIL = "com.zentaria.msg.APP_CHECK_MD5_FAIL";
    
    public static final String APP_STORE_PAUSE_ALL_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_PAUSE_ALL_INSTALL_QUEUE";
    public static final String APP_STORE_RESUME_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_RESUME_INSTALL_QUEUE";
    public static final String APP_STORE_PAUSE_INSTALL_QUEUE = "com.zentaria.msg.APP_STORE_PAUSE_INSTALL_QUEUE";
    public static final String REQUEST_APP_INSTALL_QUEUE = "com.zentaria.msg.REQUEST_APP_INSTALL_QUEUE";
    public static final String RESPONSE_APP_INSTALL_QUEUE = "com.zentaria.msg.RESPONSE_APP_INSTALL_QUEUE";
    
    public static final String DOWNLOAD_TYPE_APP_STORE_NEW_UPDATE = "DownloadOnly";
    public static final String DOWNLOAD_TYPE_APP_STORE_NEW_UPDATE_2 = "DownloadOnly2";
    
    /**
     * Status codes are negative numbers kept as strings, so they must be compared with equals;
     * "-3" and "-4" here, "-1" and "-2" just below, and "-5" further down make up the five values.
     */
    public static final String APP_STORE_RESPONSE_PROCESS_DOWNLOAD_ONLY_FINISH = "-3";
    public static final String APP_STORE_RESPONSE_PROCESS_DOWNLOAD_ONLY_FINISH_2 = "-4";
    public static final String APP_STORE_RESPONSE_PROCESS_WATTING = "-1";
    public static final String APP_STORE_RESPONSE_PROCESS_lOADING = "-2";
    
    public static final String DOWNLOAD_TYPE_MANAGER = "Manager";
    
    public static final String MYAPPS_DOWNLOAD_CANCEL = "com.zentaria.msg.MYAPPS_DOWNLOAD_CANCEL";
    
    public static final String APP_STORE_RESPONSE_PROCESS_INSTALLING = "-5";
    
    public static final String NEED_PERCENT_CHANGED_INFO = "com.zentaria.msg.NEED_PERCENT_CHANGED_INFO";
    public static final String NOT_NEED_PERCENT_CHANGED_INFO = "com.zentaria.msg.NOT_NEED_PERCENT_CHANGED_INFO";
    
    /**
     * These reuse "-1" and "-2" from the waiting and loading codes above, so a value alone cannot
     * say which set it came from, and the reader has to know which field it expects.
     */
    public static final String DOWNLOAD_STATE_DOWNLOADING = "-1";
    public static final String DOWNLOAD_STATE_RESUMING = "-2";
    
    public static final String PAYMENT_ACTION = "com.zentaria.intent.action.paymentbase";
    public static final String INTENT_ACTION_UPDATEACCOUNT = "com.welrirel.fxc.broadcast.intent.action.UPDATEACCONT";
    // for float window
    public static final String SETTINGS_FLOAT_WINDOW_ENABLED = "float_window_enabled";
    
    public static final String PROCESS_PROGRESS = "PROCESS_PROGRESS";
    
    public static final String SETTINGS_POWER_ON_KID_MODE = "power_on_kid_mode";
    
    /**
     * Three separate setting names sharing the device_ip stem; each is its own entry, so writing
     * device_ip leaves the two time entries as they were.
     */
    public static final String SETTINGS_DEVICE_IP = "device_ip";
    public static final String SETTINGS_DEVICE_IP_GET_TIME = "device_ip_get_time";
    public static final String SETTINGS_DEVICE_IP_GET_BOOTTIME = "device_ip_get_boottime";
}
