/*
 * Holds string constants only: intent action names for authentication status and other broadcasts,
 * and Chinese toast texts shown while authenticating, on success and on failure for several TV
 * services.
 */
package com.welrirel.fxc.authid;

public class DefineAuthID {

    /**
     * The status actions share a prefix but differ in form, as AuthStart lacks the AuthIDStatus
     * part the others carry, so receivers must match each value exactly.
     */
    public static final String AuthIDStatusStart = "com.welrirel.intent.AuthStart";
    public static final String AuthIDStatusSuccess = "com.welrirel.intent.AuthIDStatusSuccess";
    public static final String AuthIDStatusFail = "com.welrirel.intent.AuthIDStatusFail";
    public static final String AuthIDStatusRetry = "com.welrirel.intent.AuthIDStatusRetry";
    public static final String AuthIDStatusOvertime = "com.welrirel.intent.AuthIDStatusOvertime";
    public static final String AuthIDStatusForceRetry = "com.welrirel.intent.AuthIDStatusForceRetry";
    public static final String StartQuickLauncher = "com.welrirel.fxc.qlkeybroadcast";
    public static final String HiSiRapidDCON = "com.welrirel.rapid.dc.on";
    public static final String HiSiRapidDCOFF = "com.welrirel.rapid.dc.off";
    public static final String SETTINGS_AUTHID_LOCK = "com.welrirel.settings.AUTHID_LOCK";
    /**
     * This value equals Android's own Intent.ACTION_SCREEN_OFF system broadcast, unlike the custom
     * actions above.
     */
    public static final String ScreenOff = "android.intent.action.SCREEN_OFF";

    /**
     * Despite the error_msg part in every name, this group holds failure, in-progress and success
     * texts, and only two services have a failure text.
     */
    public static final String authid_error_msg_toast_error_bestv = "BesTV认证失败";
    public static final String authid_error_msg_toast_error_mgtv = "芒果TV和丰互联网电视认证失败";
    public static final String authid_error_msg_toast_success_bestv = "BesTV互联网电视认证成功";
    public static final String authid_error_msg_toast_success_mgtv = "芒果TV和丰互联网电视认证成功";
    public static final String authid_error_msg_toast_authenticating_bestv = "正在向BesTV互联网电视认证.请稍候...";
    public static final String authid_error_msg_toast_authenticating_mgtv = "正在向芒果TV和丰互联网电视认证.请稍候...";
    public static final String authid_error_msg_toast_authenticating_newtv = "正在向NewTV互联网电视认证.请稍候...";
    public static final String authid_error_msg_toast_success_newtv = "NewTV互联网电视认证成功";
    public static final String authid_error_msg_toast_success_cibn = "CIBN互联网电视认证成功";
    public static final String authid_error_msg_toast_authenticating_cibn = "正在向CIBN互联网电视认证.请稍候...";
    public static final String authid_error_msg_toast_authenticating_gitv = "正在向GITV互联网电视认证.请稍候...";
    public static final String authid_error_msg_toast_success_gitv = "GITV互联网电视认证成功";
}
