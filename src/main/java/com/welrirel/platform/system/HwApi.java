/*
 * Asks a hardware-control class in a system framework jar whether Dolby is supported, loading the
 * class at run time and calling it by reflection. Platforms older than Lollipop get false without
 * touching the jar. Any failure while loading or calling also leaves the result false.
 */
package com.welrirel.platform.system;

import android.content.Context;
import android.os.Build;

import com.welrirel.develop.SLog;

import dalvik.system.DexClassLoader;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HwApi {

    private final static String SHARP_HWAPI_LIB = "/system/framework/com.welrirel.android.hwapi.jar";
    private final static String SHARP_API_HWCTRL = "com.welrirel.android.hwapi.SharpHwCtrl";

    private final static String TAG = "HwApi";

    public static boolean isSupportDolby(Context context) {
        SLog.d(TAG, "isSupportDolby");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        DexClassLoader apiClass;
        boolean switchDolby = false;
        try {

            // A new loader is built on each call, parented to the app's class loader, with the
            // app's files directory as its optimized-dex output.
            apiClass = new DexClassLoader(SHARP_HWAPI_LIB, context.getFilesDir().getPath(), null,
                    context.getClassLoader());

            Class cardClass = apiClass.loadClass(SHARP_API_HWCTRL);
            // Every declared constructor is forced accessible, and each accessible one is invoked
            // without arguments; the isSupportDolby answer from the last one invoked is returned.
            Constructor[] ctors = cardClass.getDeclaredConstructors();
            AccessibleObject.setAccessible(ctors, true);
            for (Constructor c : ctors) {
                if (c.isAccessible()) {
                    Object getSharpCard = c.newInstance();
                    Method resetCardPriority = cardClass.getMethod("isSupportDolby");
                    switchDolby = (Boolean) resetCardPriority.invoke(getSharpCard);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return switchDolby;
    }

}
