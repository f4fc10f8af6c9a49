/*
 * Switches and queries TV input sources and forwards a suspend-mode setting to a TV framework jar.
 * switchTvInputSource calls the directly linked source selector and then launches an activity for
 * the new source. Each of the other methods loads one class from the jar through a new
 * PathClassLoader and reads a field or calls a method by reflection. Query failures are printed
 * and yield 0, which callers cannot tell apart from a real 0 value.
 */
package com.welrirel.platform.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.welrirel.android.tvapi.source.SharpSource;
import com.welrirel.develop.SLog;

import dalvik.system.PathClassLoader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TvApi {

    private final static String SHARP_TV_API_LIB = "/system/framework/com.welrirel.android.tvapi.jar";
    private final static String SHARP_TV_API_SHARPDATABASE = "com.welrirel.android.tvapi.SharpDataBase";
    private final static String SHARP_TV_API_SHARPSOURCE = "com.welrirel.android.tvapi.source.SharpSource";
    private final static String SHARP_TV_API_ENUMSOURCE = "com.welrirel.android.tvapi.constant.EnumSourceIndex";
    private final static String SHARP_TV_API_FACTORY = "com.welrirel.android.tvapi.factory.FactoryInterface";

    private final static String TAG = "TvApi";

    /**
     * Returns false without starting anything when selectSource refuses the source. Otherwise it
     * starts an activity and returns true.
     */
    public static boolean switchTvInputSource(int source, Context context) {
        SLog.d(TAG, "switchTvInputSource - " + source);
        boolean switchTvInput = false;
        switchTvInput = SharpSource.selectSource(source, true);
        if (switchTvInput) {
            Intent intent = new Intent();
            intent.setAction("android.intent.hisiaction.HisiATV");

            // Each listed source number is copied into the SourceName extra. Numbers not listed,
            // such as 5 or 8, get no extra but still start the activity with the default action.
            switch (source) {
                case 0:
                    intent.putExtra("SourceName", 0);
                    break;

                case 1:
                    intent.putExtra("SourceName", 1);
                    // Sources 1 and 2 replace the default action with the DTV action, so source 2
                    // sends SourceName 2 under the DTV action.
                    intent.setAction("android.intent.hisiaction.HisiDTV");
                    break;

                case 2:
                    intent.putExtra("SourceName", 2);
                    intent.setAction("android.intent.hisiaction.HisiDTV");
                    break;

                case 3:
                    intent.putExtra("SourceName", 3);
                    break;

                case 4:
                    intent.putExtra("SourceName", 4);
                    break;

                case 6:
                    intent.putExtra("SourceName", 6);
                    break;

                case 7:
                    intent.putExtra("SourceName", 7);
                    break;

                case 9:
                    intent.putExtra("SourceName", 9);
                    break;

                case 10:
                    intent.putExtra("SourceName", 10);
                    break;

                case 11:
                    intent.putExtra("SourceName", 11);
                    break;
            }

            // sources 1 and 2 are shown by the DTV activity
            if (source == 1
                    || source == 2) {
                // The explicit component pins this intent to the DTV activity. Other sources
                // depend on the system resolving the action, and startActivity throws
                // ActivityNotFoundException if nothing handles it.
                intent.setComponent(new ComponentName("com.welrirel.dtv",
                        "com.welrirel.dtv.DTVActivity"));
                context.startActivity(intent);
                SLog.d(TAG, "Shotkey start DTV");
            } else {
                SLog.d(TAG, "Shotkey start ATV");
                context.startActivity(intent);
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Creates a source object through its no-argument constructor and returns its getCurSourceId
     * result, or 0 if any reflective step fails.
     */
    public static int getCurrentTvSource(Context context) {
        SLog.d(TAG, "getCurrentTvSource");
        PathClassLoader dexclassLoader;
        Class<?> apiClass;
        dexclassLoader = new PathClassLoader(SHARP_TV_API_LIB, context.getClassLoader());
        int curTvSource = 0;
        try {
            apiClass = dexclassLoader.loadClass(SHARP_TV_API_SHARPSOURCE);
            Object tvSource;
            tvSource = apiClass.newInstance();
            Method getSelectSource = apiClass.getMethod("getCurSourceId");
            curTvSource = (Integer) getSelectSource.invoke(tvSource);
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
        return curTvSource;
    }

    /**
     * Reads the public static int field named by key from the source-index class, so a key naming
     * a constant equal to 3 returns 3. Because the return sits in finally, every exception,
     * runtime ones included, ends in the current enumSource, which is 0 unless the read succeeded.
     */
    public static int getEnumSource(String key, Context context) {
        SLog.d(TAG, "getEnumSource - " + key);
        PathClassLoader dexclassLoader;
        Class<?> apiClass;
        dexclassLoader = new PathClassLoader(SHARP_TV_API_LIB, context.getClassLoader());
        int enumSource = 0;
        try {
            apiClass = dexclassLoader.loadClass(SHARP_TV_API_ENUMSOURCE);
            Field field = apiClass.getField(key);
            enumSource = field.getInt(apiClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return enumSource;
        }
    }

    /**
     * Calls setSuspendMode(int) on the factory interface class with a null receiver, which works
     * because the method is static. Returns its integer result, or 0 when the class or method is
     * missing or the call throws.
     */
    public static int setSuspendMode(int mode, Context context) {
        SLog.d(TAG, "setSuspendMode - " + mode);
        PathClassLoader dexclassLoader;
        Class<?> apiClass;
        dexclassLoader = new PathClassLoader(SHARP_TV_API_LIB, context.getClassLoader());
        int suspendMode = 0;
        try {
            apiClass = dexclassLoader.loadClass(SHARP_TV_API_FACTORY);
            Method suspendModeSet = apiClass.getMethod("setSuspendMode", int.class);
            suspendMode = (Integer) suspendModeSet.invoke(null, mode);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return suspendMode;
    }
}
