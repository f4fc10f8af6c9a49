/*
 * Builds a device UID whose source depends on the board manufacturer system property. One
 * manufacturer value delegates to DataApi, another to CtvPlatformDeviceInfo. Any other value
 * concatenates the serial number, a Wi-Fi MAC string read from a customer file and the storage
 * cid. In that fallback the serial comes from a content provider query, while the two named
 * manufacturer values read it from a system property. The Context sits in a static field, so
 * whichever instance was constructed last supplies the context every instance uses.
 */
package com.welrirel.fxc.api.login.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.evrebex.tv.factorydata.DataApi;
import com.zentaria.lib.util.SystemPropUtil;

import java.io.BufferedReader;
import java.io.FileReader;

public class MstarDeviceInfo {
    protected static MstarDeviceInfo mInstance;
    protected static Context mContext;

    /**
     * Constructs only while no instance is cached; later calls return the cached instance without
     * storing the new context.
     */
    public static MstarDeviceInfo getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MstarDeviceInfo.class) {
                mInstance = new MstarDeviceInfo(context);
            }
        }
        return mInstance;
    }

    public MstarDeviceInfo(Context context) {
        mContext = context;
    }

    public String getDeviceUID() {
        String deviceUid = "";
        String platform = SystemPropUtil.getprop("ro.board.manufacturer", "");
        // This manufacturer match is case-sensitive, the next one is not.
        if (platform.equals("cvte")) {
            deviceUid = DataApi.getDeviceUID(mContext);
            Log.d("cvte getDeviceUID", "getDeviceUID=" + deviceUid);
        } else if (platform.equalsIgnoreCase("Cultraview")) {
            deviceUid = new CtvPlatformDeviceInfo().getDeviceUid(mContext);
            Log.d("cultraview getDeviceUID", "getDeviceUID=" + deviceUid);
        } else {
            // Pieces are joined in the order serial, Wi-Fi MAC, cid with no separator;
            // getWifiMacInfo and getEmmcID return empty string when their file can't be read.
            deviceUid = getTVSerialNumber() + getWifiMacInfo() + getDeviceEmmcID();
            Log.d("fxc getDeviceUID", "getDeviceUID=" + deviceUid);
        }
        return deviceUid;
    }



    private static String getWifiMacInfo() {
        String wifiMac = "";
        try{
            // Appends every line with no separator, so line breaks are dropped; if the file can't
            // be opened the result stays empty.
            FileReader fr = new FileReader("/tvcustomer/Customer/fxc_wifi_mac");
            BufferedReader bf = new BufferedReader(fr);
            String str;
            // 按行读取字符串
            while ((str = bf.readLine()) != null) {
                wifiMac += str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiMac;
    }

    public String getDeviceEmmcID() {
        String emmcID = getEmmcID();
        Log.d("eviceEmmcID", "eviceEmmcID=" + emmcID);
        return emmcID;
    }

    /**
     * Same line-joining read as getWifiMacInfo, applied to the cid file without first checking the
     * device type file.
     */
    public static String getEmmcID() {
        String emmcId = "";
        try {
            FileReader fr = new FileReader("/sys/block/mmcblk0/device/cid");
            BufferedReader bf = new BufferedReader(fr);
            String str;
            // 按行读取字符串
            while ((str = bf.readLine()) != null) {
                emmcId += str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emmcId;
    }

    public String getTVSerialNumber() {
        String tvSerialNumber = "";
        String platform = SystemPropUtil.getprop("ro.board.manufacturer", "");
        // These two manufacturer values take the serial from a system property, then each applies
        // its own check below.
        if (platform.equals("cvte") || platform.equalsIgnoreCase("cultraview")) {
            tvSerialNumber = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
            Log.d("getTVSerialNumber", "getTVSerialNumber=" + tvSerialNumber);
            // The fixed string is replaced with empty only when the manufacturer matches
            // case-sensitively.
            if(platform.equals("cvte") && tvSerialNumber.equals("000000000000000000")) {
                tvSerialNumber = "";
            }
            if (platform.equalsIgnoreCase("cultraview") && TextUtils.isEmpty(tvSerialNumber)) {
                tvSerialNumber = "";
            }
        } else {
            // Other boards query a content provider and read the pcSerialNumber column of the
            // first row; if the cursor is null or empty the serial stays empty.
            Cursor cr = mContext.getContentResolver().query(Uri.parse("content://mstar.tv.fxcfactory/fxcfactorydata"), null, null, null, null);
            if(cr != null && cr.getCount() > 0 && cr.moveToFirst()) {
                tvSerialNumber = cr.getString(cr.getColumnIndex("pcSerialNumber"));
                Log.d("fxc getTVSerialNumber", "getTVSerialNumber=" + tvSerialNumber);
                cr.close();
            }

            // This fixed string from the provider is replaced with empty, so it never reaches the
            // UID.
            if(tvSerialNumber.equals("0123456789")) {
                tvSerialNumber = "";
            }
        }
        Log.d("fxc getTVSerialNumber", "last getTVSerialNumber=" + tvSerialNumber);
        return tvSerialNumber;
    }
}
