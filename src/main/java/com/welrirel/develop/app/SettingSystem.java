/*
 * Declares string keys for system information, upgrade and recovery screens; each value begins
 * with SYSTEM_.
 */
package com.welrirel.develop.app;

/**
 *  Setting-SystemCtrl 操作 SDK
 */

public interface  SettingSystem {

    //系统
    String LAUNCH_SYSTEM_SETTING_SYS_INFO = "SYSTEM_INFO";
    String LAUNCH_SYSTEM_SETTING_LAW_INFO = "SYSTEM_LAW_INFO";
    /**
     * Network and local upgrade use separate keys.
     */
    String LAUNCH_SYSTEM_SETTING_SYS_NETWORK_UPGRADE = "SYSTEM_NETWORK_UPGRADE";
    String LAUNCH_SYSTEM_SETTING_SYS_LOCAL_UPGRADE = "SYSTEM_LOCAL_UPGRADE";
    String LAUNCH_SYSTEM_SETTING_SYS_RECOVERY = "SYSTEM_RECOVERY";

}
