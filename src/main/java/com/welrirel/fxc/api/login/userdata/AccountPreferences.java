package com.welrirel.fxc.api.login.userdata;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The copy of the device rights that AccountUtils falls back on when the account holds none.
 */
public class AccountPreferences {
    private static final String FILE_NAME = "AccountPreferences";
    private static final String KEY_DEVICE_RIGHTS = "DeviceRights";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceRights(Context context) {
        return preferences(context).getString(KEY_DEVICE_RIGHTS, "");
    }

    public static void saveDeviceRights(Context context, String deviceRights) {
        preferences(context).edit().putString(KEY_DEVICE_RIGHTS, deviceRights).commit();
    }
}
