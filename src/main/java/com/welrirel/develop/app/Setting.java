/*
 * Declares settings screen keys in two groups: upper-case names, then lower-case action_setting_
 * values. Interface fields are implicitly public static final.
 */
package com.welrirel.develop.app;

/**
 * Setting 操作 SDK
 */

public interface  Setting {

    //通用
    String LAUNCH_SYSTEM_SETTING = "SYSTEM_SETTING";
    String LAUNCH_HOME_SETTING = "HOME_SETTING";
    String LAUNCH_APPS_MANAGER_SETTING = "APPS_MANAGER_SETTING";
    String LAUNCH_VOICE_NETWORK_SETTING = "VOICE_NETWORK_SETTING";
    String LAUNCH_VOICE_GENERAL_SETTING = "VOICE_GENERAL_SETTING";
    String LAUNCH_VOICE_PICTURE_SETTING = "VOICE_PICTURE_SETTING";
    String LAUNCH_VOICE_AUDIO_SETTING = "VOICE_AUDIO_SETTING";

    // 设置 系统 Action
    String LAUNCH_PICTURE_SETTING = "action_setting_video";
    /**
     * The picture constant above has the value action_setting_video, so match on values, not
     * names.
     */
    String LAUNCH_GENERAL_SETTING = "action_setting_general";
    String LAUNCH_NETWORK_SETTING = "action_setting_network";
    String LAUNCH_AUDIO_SETTING = "action_setting_audio";

}
