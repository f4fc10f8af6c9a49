/*
 * Declares string keys for app and storage settings screens as implicitly static constants.
 */
package com.welrirel.develop.app;

/**
 * Setting-Apps 操作 SDK
 */

public interface  SettingApp {

    //应用
    String LAUNCH_APP_SETTING_INSTALLED_APPS = "APP_INSTALLED_APPS";
    String LAUNCH_APP_SETTING_EJECT_SDCARD = "APP_EJECT_SDCARD";
    String LAUNCH_APP_SETTING_FORMAT_SDCARD = "APP_FORMAT_SDCARD";
    String LAUNCH_APP_SETTING_INSTALL_APP_PATH = "APP_INSTALL_PATH";
    String LAUNCH_APP_SETTING_STORAGE_SPACE = "APP_STORAGE_SPACE";
    String LAUNCH_APP_SETTING_ALLOW_UNKNOWN_APP = "APP_UNKNOWN_SOURCE";
    /**
     * This value alone is lower-case with a setting_ prefix; the others start with APP_.
     */
    String LAUNCH_APP_SETTING_APPS_INFO = "setting_app_apps_info";

}
