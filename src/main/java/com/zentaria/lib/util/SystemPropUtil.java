package com.zentaria.lib.util;

import com.zentaria.lib.ipc.SysDataHelper;

/**
 * Reads system properties; the reflective read itself is SysDataHelper.getProp.
 */
public class SystemPropUtil {

    public static String getprop(String key, String defaultValue) {
        return SysDataHelper.getProp(key, defaultValue);
    }
}
