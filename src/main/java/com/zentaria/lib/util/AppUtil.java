/*
 * Package-manager queries about installed apps, plus an activity launch that swallows its errors.
 * Version lookups turn failures into sentinel values, "version" for names and -1 for codes,
 * instead of throwing. checkAppNeedUpgrade compares against that -1 sentinel too.
 */
package com.zentaria.lib.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class AppUtil {
    public static void startActivity(Context context, Intent intent) {
        try {
            // Any launch failure, such as no activity matching the intent, is printed and
            // swallowed.
            context.startActivity(intent);// 本地启动
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isInstalled(Context context, String intentString) {

        if (intentString == null)
            return false;
        // Linear scan of every installed package, matching the argument exactly against package
        // names.
        List<PackageInfo> allpkg = context.getPackageManager().getInstalledPackages(0);
        boolean isExisted = false;
        for (PackageInfo pkg :
                allpkg) {
            if (intentString.equals(pkg.packageName)) {
                isExisted = true;
                break;
            }
        }
        return isExisted;
    }

    /**
     * 获取版本名称
     */
    public static String getVersion(Context context, String packageName) {
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            String version = pi.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // Sentinel returned for an unknown package or any other lookup failure.
            return "version";
        }
    }


    /**
     * 获取apk版本号
     */
    public static Integer getVersionCode(Context context, String packageName) {

        return getAppStoreVersion(context, packageName);
    }

    /**
     * A missing app reads as -1, so any versionCode of 0 or more reports that an upgrade is
     * needed; for example, 5 > -1 gives true.
     */
    public static boolean checkAppNeedUpgrade(Context context,String appPackageName, int versionCode) {
        int appCurVersion = getAppStoreVersion(context,appPackageName);
        if (versionCode > appCurVersion)
            return true;
        else return false;
    }

    public static Integer getAppStoreVersion(Context context,String appPackageName) {
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(appPackageName, 0);
            int version = pi.versionCode;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Reports this app's own version name. It returns "" when the name is null or empty, and also
     * on a lookup failure, because versionName keeps its initial "".
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
