/*
 * Handles TvManager requests for sleep mode, screen and video capture, audio recording and turning
 * the screen off. Sleep mode goes through the SharpTvManager singleton. Writes are accepted only
 * below API 21 and only for modes 0 to 5. Each capture or record call builds a fresh
 * DexClassLoader over a jar in /system/framework, creates the settings manager class found there
 * by reflection, and invokes a named method whose String result is the saved path. Any of the five
 * caught reflective failures is printed and turned into an empty string. ScreenOff sends a
 * start-service intent whose target package depends on the SDK level.
 */
package com.welrirel.platform.impl.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrirel.android.tvapi.SharpTvManager;
import com.welrirel.develop.SLog;
import com.welrirel.develop.tv.TvManager;

import dalvik.system.DexClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HisiTvManagerImpl implements TvManager{
    private static final String TAG="HisiTvManagerImpl";
    private static final String SHARP_TV_API2_LIB = "/system/framework/com.welrirel.android.tvapi2.jar";
    private static final String SHARP_TV_API2_SYSTEMSETTINGMANAGER = "com.welrirel.android.tvapi2.hisiliconImpl.SystemSettingManagerImpl";
    @Override
    public int getSleepMode() {
        // If SharpTvManager throws, the stack trace is printed and the initial 0 is returned.
        int mode = 0;
        try {
            mode = SharpTvManager.getInstance().getSleepMode();
        } catch (Exception e){
            e.printStackTrace();
        }
        return mode;
    }

    @Override
    public boolean setSleepMode(int mode) {
        SLog.d(TAG, "setSleepMode - " + mode);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            // Modes outside 0 to 5 are refused before SharpTvManager is called, so 6 or -1 returns
            // false.
            if(mode > 5 || mode < 0){
                return false;
            }
            try {
                SharpTvManager.getInstance().setSleepMode(mode);
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
        } else {
            // From API 21 on this returns false without calling SharpTvManager.
            return false;
        }
        return true;
    }

    @Override
    public String screenCap(Context  context) {
        SLog.d(TAG, "screenCap");
        try {
            String savedPath = "";
            String libPath = SHARP_TV_API2_LIB;
            // The app's files directory is given as the optimized-dex directory, with no native
            // library path. The app class loader is the parent, so classes it already has resolve
            // from it first.
            DexClassLoader classLoader = new DexClassLoader(libPath,
                    context.getFilesDir().getPath(), null, context.getClassLoader());
            Class<?> sharpContPubMsgClass = classLoader.loadClass(SHARP_TV_API2_SYSTEMSETTINGMANAGER);
            // newInstance needs an accessible no-argument constructor. A new manager object is
            // made on every call; nothing is cached between calls.
            Object sharpSystemSettingManager = sharpContPubMsgClass.newInstance();
            Method funISharpScreenCapOnVideo = sharpContPubMsgClass.getMethod("sharpScreenCapOnVideo");
            // The result is cast to String. A ClassCastException or SecurityException is not among
            // the caught types and would reach the caller.
            savedPath = (String) funISharpScreenCapOnVideo.invoke(sharpSystemSettingManager);
            return savedPath;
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
        // Reached only after one of the caught reflective failures, so callers get an empty string
        // rather than a path.
        return "";
    }

    @Override
    public String audioRecord(Context  context, int recordType) {
        SLog.d(TAG, "audioRecord - " + recordType);
        try {
            String savedPath = "";
            String libPath = SHARP_TV_API2_LIB;
            DexClassLoader classLoader = new DexClassLoader(libPath,
                    context.getFilesDir().getPath(), null, context.getClassLoader());
            Class<?> sharpContPubMsgClass = classLoader.loadClass(SHARP_TV_API2_SYSTEMSETTINGMANAGER);
            Object sharpSystemSettingManager = sharpContPubMsgClass.newInstance();
            // The method is looked up with one int parameter. recordType is boxed for invoke, and
            // reflection unboxes it back to int.
            Method funISharpAudioRecord = sharpContPubMsgClass.getMethod("sharpAudioRecord", int.class);
            savedPath = (String) funISharpAudioRecord.invoke(sharpSystemSettingManager, recordType);
            return savedPath;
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
        return "";
    }



    @Override
    public String ScreenSnap(Context  context) {
        SLog.d(TAG, "ScreenSnap");
        try {
            String savedPath = "";
            String libPath =SHARP_TV_API2_LIB;
            DexClassLoader classLoader = new DexClassLoader(libPath,
                    context.getFilesDir().getPath(), null, context.getClassLoader());
            Class<?> sharpContPubMsgClass =
                    classLoader.loadClass(SHARP_TV_API2_SYSTEMSETTINGMANAGER);
            Object sharpSystemSettingManager = sharpContPubMsgClass.newInstance();
            // Same loading steps as screenCap, but calls the no-argument sharpScreenSnap.
            Method funISharpScreenSnap = sharpContPubMsgClass.getMethod("sharpScreenSnap");
            savedPath = (String) funISharpScreenSnap.invoke(sharpSystemSettingManager);
            return savedPath;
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
        return "";
    }

    @Override
    public void ScreenOff(Context  context,boolean ao_status) {
        Intent intent = new Intent("com.welrirel.setting.common.service.SettingService");
        // The settings package name depends on the SDK. Below 24 it is com.welrirel.settings, and
        // from 24 on it is com.welrirel.setting.
        if (Build.VERSION.SDK_INT < 24) {
            intent.setPackage("com.welrirel.settings");
        } else {
            intent.setPackage("com.welrirel.setting");
        }
        // The service gets the fixed setting_key value and the caller's ao_status as extras.
        // startService returns at once, so no outcome reaches the caller.
        intent.putExtra("setting_key", 5000);
        intent.putExtra("ao_status", ao_status);
        context.startService(intent);
    }


}
