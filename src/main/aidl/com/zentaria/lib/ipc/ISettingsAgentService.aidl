package com.zentaria.lib.ipc;

import com.zentaria.lib.ipc.ISettingsAgentListener;

/**
 * The settings agent of com.welrirel.fxc.upgrade: it writes the system properties, commands and
 * settings that this app may not write itself, and reads them back. type tells how to parse the
 * value (null for props and commands).
 */
interface ISettingsAgentService {
    void setProp(ISettingsAgentListener listener, String type, String key, String value);
    void setCommand(ISettingsAgentListener listener, String type, String key, String value);
    void setGlobal(ISettingsAgentListener listener, String type, String key, String value);
    void setSystem(ISettingsAgentListener listener, String type, String key, String value);
    void setSecure(ISettingsAgentListener listener, String type, String key, String value);
    String getProp(ISettingsAgentListener listener, String type, String key, String defaultValue);
    String getCommand(ISettingsAgentListener listener, String type, String key, String defaultValue);
    String getGlobal(ISettingsAgentListener listener, String type, String key, String defaultValue);
    String getSystem(ISettingsAgentListener listener, String type, String key, String defaultValue);
    String getWiFiSSID(ISettingsAgentListener listener);
}
