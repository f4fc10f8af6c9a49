package com.welrirel.fxc.analytics.log;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics' own preferences, in the context that FxcSharpInit.initAppConfig gives. Before
 * that, reads give their defaults and writes are dropped.
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "analytics";
    private static SharedPreferences sPreferences;

    static void init(Context context) {
        sPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sPreferences == null ? null : sPreferences.getString(key, null);
    }

    public static int getInt(String key, int defaultValue) {
        return sPreferences == null ? defaultValue : sPreferences.getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        if (sPreferences != null) {
            sPreferences.edit().putString(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        if (sPreferences != null) {
            sPreferences.edit().putInt(key, value).apply();
        }
    }
}
