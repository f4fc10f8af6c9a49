package com.zentaria.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's own key/value store, one preference file for the process.
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "FxcSharedPreference";
    private static SharedPreferenceUtil mInstance;
    private final SharedPreferences mPreferences;

    private SharedPreferenceUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferenceUtil(context);
        }
        return mInstance;
    }

    /** An unset key reads as "", since callers call methods on the result. */
    public String readSharedPreference(String key) {
        return mPreferences.getString(key, "");
    }

    public int readSharedPreference_int(String key) {
        return mPreferences.getInt(key, 0);
    }

    public long readSharedPreference_long(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void saveSharedPreference(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public void saveSharedPreference(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    public void saveSharedPreference(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }
}
