/*
 * String constants shared with SysDataHelper: the content URI scheme and authority, the namespace
 * names that choose which remote method a write or read goes to, and the type tags sent alongside
 * each value.
 */
package com.zentaria.lib.ipc;

public class SysDataProviderUtil {
    public static final boolean APPEND_SIGN_PATH = true;
    public static final String AUTHORITY = "com.welrirel.fxc.upgrade.provider";
    public static final String SCHEME = "content";
    public static final String PRIMARY_PATH_COMMAND = "command";
    public static final String PRIMARY_PATH_PROP = "prop";
    public static final String PRIMARY_PATH_GLOBAL = "global";
    public static final String PRIMARY_PATH_SYSTEM = "system";
    public static final String PRIMARY_PATH_SECURE = "secure";
    /**
     * A type tag travels beside the value text; prop and command writes send null instead.
     */
    public static final String TYPE_STRING = "string";
    public static final String TYPE_FLOAT = "float";
    public static final String TYPE_LONG = "long";
    public static final String TYPE_INT = "int";
    public static final String VALUE = "value";
    public static final String CMD_SHUTDOWN = "shutdown";
}
