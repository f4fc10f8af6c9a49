/*
 * Reads two device facts, the USB mount paths and the panel inch size, from a system framework jar
 * loaded at run time. The jar path and class names depend on whether the platform is older than
 * Lollipop. Each method builds a fresh class loader, loads one class, creates an instance and
 * calls one no-argument method on it by reflection. Reflection failures are printed and turn into
 * a null result, so callers must expect null from either method.
 */
package com.welrirel.platform.system;

import android.content.Context;
import android.os.Build;

import com.welrirel.develop.SLog;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Devlib {

    private final static String SHARP_KITKAT_TVAPI_LIB = "/system/framework/com.welrirel.android.tvapi.jar";
    private final static String SHARP_KITKAT_TVAPI_FACTORYMANAGER = "com.welrirel.android.tvapi.SharpFactoryManager";
    private final static String TAG = "Devlib";

    private final static String SHARP_NOUGAT_DEV_LIB = "/system/framework/com.welrirel.android.dev.jar";
    private final static String SHARP_NOUGAT_DEV_API_FACTORYMANAGER = "com.welrirel.android.dev.SharpFactoryManager";

    /**
     * Returns the list produced by the loaded ExternalStorage class's getUsbMountPath, or null
     * when the class, constructor or method cannot be reached or the call throws. The cast checks
     * only that the result is an ArrayList, not that its elements are strings.
     */
    public static ArrayList<String> getUsbMountPathList(Context context) {
        SLog.d(TAG, "getUsbMountPathList");
        Class<?> apiClass;
        try {
            // Before Lollipop the jar's loader takes the system class loader as parent; from
            // Lollipop on it takes the app's own loader. In both branches the app's files
            // directory serves as the optimized-dex output directory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                apiClass = new DexClassLoader(SHARP_KITKAT_TVAPI_LIB, context.getFilesDir().getPath(), null,
                        ClassLoader.getSystemClassLoader()).loadClass("com.welrirel.android.tvapi.ExternalStorage");
            } else {
                apiClass = new DexClassLoader(SHARP_NOUGAT_DEV_LIB, context.getFilesDir().getPath(), null,
                        context.getClassLoader()).loadClass("com.welrirel.android.dev.ExternalStorage");
            }
            // newInstance needs an accessible no-argument constructor; without one,
            // InstantiationException or IllegalAccessException lands in the catches below.
            Object externalStorage = apiClass.newInstance();
            Method getUsbMountPath = apiClass.getMethod("getUsbMountPath");
            return (ArrayList<String>) getUsbMountPath.invoke(externalStorage);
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
        }
        return null;
    }

    /**
     * Returns the inch setting as a decimal string, so an integer 40 becomes "40", or null if
     * loading or the call fails.
     */
    public static String getInchSize(Context context) {
        SLog.d(TAG, "getInchSize");
        Class<?> apiClass = null;
        String inchSize = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                apiClass = new PathClassLoader(SHARP_KITKAT_TVAPI_LIB, context.getClassLoader())
                        .loadClass(SHARP_KITKAT_TVAPI_FACTORYMANAGER);
            } else {
                apiClass = new PathClassLoader(SHARP_NOUGAT_DEV_LIB, context.getClassLoader())
                        .loadClass(SHARP_NOUGAT_DEV_API_FACTORYMANAGER);
            }
            // Every declared constructor, private ones included, is forced accessible, and each
            // one that then reports accessible is invoked with no arguments. When there are
            // several, getInchSetting runs once per constructor and the last result is kept.
            Constructor[] ctors = apiClass.getDeclaredConstructors();
            AccessibleObject.setAccessible(ctors,true);
            for (Constructor c : ctors){
                if(c.isAccessible()){
                    Object service = c.newInstance();
                    Method method = apiClass.getMethod("getInchSetting");
                    inchSize = Integer.toString((Integer)method.invoke(service));
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return inchSize;
    }

}
