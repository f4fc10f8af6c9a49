/*
 * Reaches hidden platform members through reflection: system property reads and writes, the
 * current-user handle, and KeyEvent constants looked up by field name. The methods are independent
 * and keep no state. The readers hand back the caller's default, or null for the user handle, when
 * reflection fails, so calling code keeps running where the hidden API is absent.
 */
package com.welrirel.platform.system;

import android.os.UserHandle;

import com.welrirel.develop.SLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Framework {
    private static final String TAG = "Framework";

    public static String systemProperties_get(String key, String def) {
        SLog.d(TAG, "systemProperties_get, key - " +key);
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // The class object is passed as the receiver, which reflection ignores because get is
            // static.
            return (String) get.invoke(clazz, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure silently falls back to the default
        }
        return def;
    }

    public static boolean systemProperties_getBoolean(String key, boolean def) {
        SLog.d(TAG, "systemProperties_getBoolean, key - " +key);
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getBoolean = clazz.getMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(clazz, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure silently falls back to the default
        }
        return def;
    }

    /**
     * Writes are fire-and-forget: if the set call fails, the exception is printed and the caller
     * gets no signal.
     */
    public static void systemProperties_set(String key, String val) {
        SLog.d(TAG, "systemProperties_set, key - " +key);
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method set = clazz.getMethod("set", String.class, String.class);
            set.invoke(clazz, key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the static UserHandle.CURRENT value, or null when the class or field cannot be read.
     */
    public static UserHandle getUserHandler() {
        SLog.d(TAG, "getUserHandler");
        Class<?> userHandle = null;
        try {
            userHandle = Class.forName("android.os.UserHandle");
            Field userHandCurrent = userHandle.getField("CURRENT");
            Object userCurrent = userHandCurrent.get(userHandle);
            return (UserHandle) userCurrent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up a public static int field of KeyEvent by its exact name, so "KEYCODE_BACK" yields
     * that key code. An unknown name, or a field that is not an int, returns def.
     */
    public static int keyevent_getInt(String key, int def) {
        SLog.d(TAG, "keyevent_getInt, key - " +key);
        try {
            Class<?> clazz = Class.forName("android.view.KeyEvent");
            Field field = clazz.getField(key);
            return field.getInt(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure silently falls back to the default
        }
        return def;
    }
}
