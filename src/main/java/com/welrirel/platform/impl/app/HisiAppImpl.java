/*
 * Opens system apps for the PlatformSysApp interface by building Intents and handing them to
 * AppUtils.startApplication, or to startService for settings sub-items. Every launch method except
 * launchAppBrowser, which always returns false, first returns false on a null Context. The target
 * depends on whether the device is below LOLLIPOP and, for input source, on a persisted system
 * property. Settings launches look up the caller's action key in one of two maps from the
 * SettingProvider created in the constructor.
 */
package com.welrirel.platform.impl.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrirel.develop.SLog;
import com.welrirel.develop.app.PlatformSysApp;
import com.welrirel.platform.system.Framework;
import com.welrirel.platform.utils.AppUtils;
import com.welrirel.platform.utils.StringUtils;

import java.io.Serializable;

public class HisiAppImpl implements PlatformSysApp {
    private static final String TAG = "HisiAppImpl";
    private static final String ATV_ACTIVITY = "com.welrirel.atv.ATVMainActivity";
    private static final String ATV_PKG = "com.welrirel.atv";

    private static final String DTV_ACTIVITY = "com.welrirel.dtv.DTVActivity";
    private static final String DTV_PKG = "com.welrirel.dtv";

    private static final String S_SETTINGS_PKG = "com.welrirel.settings";
    private static final String S_SETTINGS_ACTIVITY = "com.welrirel.settings.MainUIActivity";

    private static final String SETTINGS_ACTIVITY = "com.welrirel.setting.main.MainUIActivity";
    private static final String SETTINGS_PKG = "com.welrirel.setting";

    private static final String MM_KITKAT_PKG = "com.welrirel.localmm";
    private static final String MM_NOUGAT_PKG = "com.welrirel.localFile";

    private static final String INPUT_SOURCE_PKG = "com.welrirel.hotkey";
    private static final String INPUT_SOURCE_ACTIVITY = "com.welrirel.hotkey.inputsource.InputSourceListViewActivity";
    /**
     * System property read as a boolean; when true, input source targets the platform TV app
     * instead of the hotkey input-source list.
     */
    private static final String CTS = "persist.sys.cts.enable";

    private SettingProvider mSettingProvider;

    public HisiAppImpl() {
        if (mSettingProvider == null) {
            mSettingProvider = new SettingProvider();
        }
    }

    @Override
    public boolean launchTv(Context context) {
        SLog.d(TAG, "launchTv");
        if (context == null) {
            SLog.d(TAG, "context is null");
            return false;
        }
        return true;
    }

    @Override
    public boolean launchAppBrowser(Context context) {
        return false;
    }

    @Override
    public boolean launchInputSource(Context context) {
        SLog.d(TAG, "launchInputSource");
        if (context == null) {
            SLog.d(TAG, "context is null");
            return false;
        }
        ComponentName comp = null;
        // A missing property reads as false, which selects the hotkey input-source activity.
        if (Framework.systemProperties_getBoolean(CTS, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                comp = new ComponentName("com.android.tv", "com.android.tv.MainActivity");
            }
        } else {
            comp = new ComponentName(INPUT_SOURCE_PKG, INPUT_SOURCE_ACTIVITY);
        }
        Intent intent = new Intent();
        intent.setComponent(comp);
        return AppUtils.startApplication(intent, context);
    }

    @Override
    public boolean launchSettings(Context context, String action) {
        SLog.d(TAG, "launchSettings  action - " + action);
        if (context == null) {
            SLog.d(TAG, "context is null");
            return false;
        }

        Intent intent = new Intent();
        // Below LOLLIPOP, HOME_SETTING opens the older settings activity, APPS_MANAGER_SETTING
        // swaps in the security settings action, and any other key opens system settings with a
        // pageidx extra from the old map; action must be non-null here because equals is called on
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SLog.d(TAG, "old setting");
            if (action.equals("HOME_SETTING")) {
                intent.setComponent(new ComponentName(S_SETTINGS_PKG, S_SETTINGS_ACTIVITY));
            } else if (action.equals("APPS_MANAGER_SETTING")) {
                intent = new Intent("android.settings.SECURITY_SETTINGS");
            } else {
                intent.setAction("android.settings.SETTINGS");
                intent.putExtra("pageidx", (Serializable) mSettingProvider.getOldSettingLaunchParams().get(action));
            }
        } else {
            SLog.d(TAG, "new setting");
            // From LOLLIPOP on, a null map or a key not in it returns false without launching
            // anything.
            if (mSettingProvider.getNewSettingLaunchParams() == null) {
                return false;
            }
            if (mSettingProvider.getNewSettingLaunchParams().containsKey(action) == false) {
                return false;
            }

            // Keys starting with action_ map straight to an Intent action; other keys map to a
            // numeric command, so a value of "12" becomes the command extra 12 and a non-numeric
            // value returns false.
            if (action.startsWith("action_")) {
                intent.setAction((String) mSettingProvider.getNewSettingLaunchParams().get(action));
            } else {
                String param = (String) mSettingProvider.getNewSettingLaunchParams().get(action);
                SLog.d(TAG, "param - " + param);
                if (!StringUtils.isNumeric(param)) {
                    return false;
                }
                intent.putExtra("command", Integer.parseInt(param));
                // Sub items are handled by the settings service instead of the main activity
                if (!action.endsWith("_SETTING")) {
                    intent.setAction("com.welrirel.setting.common.service.SettingService");
                    intent.setPackage(SETTINGS_PKG);
                    intent.putExtra("setting_service_cmd", 1002);
                    return launchSettingSubItem(context, intent);
                }
                intent.setComponent(new ComponentName(SETTINGS_PKG, SETTINGS_ACTIVITY));
            }
        }
        return AppUtils.startApplication(intent, context);
    }

    @Override
    public boolean launchMultiMedia(Context context, int viewIndex) {
        SLog.d(TAG, "launchMultiMedia  viewIndex - " + viewIndex);
        if (context == null) {
            SLog.d(TAG, "context is null");
            return false;
        }

        Intent intent;
        // getLaunchIntentForPackage returns null when the package has no launch activity or is not
        // installed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent = context.getPackageManager().getLaunchIntentForPackage(MM_KITKAT_PKG);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(MM_NOUGAT_PKG);
            // The view extra is added only for a non-HOME index on the newer package; HOME, or any
            // launch below LOLLIPOP, sends no extra.
            if (intent != null && viewIndex != HiMultiMedia.HOME) {
                intent.putExtra(HiMultiMedia.LAUNCH_EXTRA, viewIndex);
            }
        }

        return AppUtils.startApplication(intent, context);
    }

    /**
     * Any exception thrown by startService is printed and reported as false.
     */
    private boolean launchSettingSubItem(Context context, Intent intent) {
        SLog.d(TAG, "launchSettingSubItem  intent - " + intent.toString());
        try {
            context.startService(intent);
        } catch (Exception exp) {
            exp.printStackTrace();
            return false;
        }
        return true;
    }

}
