/*
 * Declares string keys for network and Bluetooth settings; every value starts with NETWORK_, and
 * wireless and ethernet each get separate open and close keys.
 */
package com.welrirel.develop.app;

/**
 * Setting-Network 操作 SDK
 */

public interface  SettingNetwork {

    //网络
    String LAUNCH_NETWORK_SETTING_NETWORK_INFO = "NETWORK_INFO";
    String LAUNCH_NETWORK_SETTING_WIRELESS_OPEN = "NETWORK_WIRELESS_OPEN";
    String LAUNCH_NETWORK_SETTING_WIRELESS_CLOSE = "NETWORK_WIRELESS_CLOSE";
    String LAUNCH_NETWORK_SETTING_ETHERNET_OPEN = "NETWORK_ETHERNET_OPEN";
    String LAUNCH_NETWORK_SETTING_ETHERNET_CLOSE = "NETWORK_ETHERNET_CLOSE";
    String LAUNCH_NETWORK_SETTING_BT_SET = "NETWORK_BT";
    String LAUNCH_NETWORK_SETTING_BT_INFO= "NETWORK_BT_DEVICE";

}
