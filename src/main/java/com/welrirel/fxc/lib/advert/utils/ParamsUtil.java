/*
 * Builds and caches the device parameters that go into advert requests and reports. The
 * constructor fills the shared static fields in order: static info from a global setting (rebuilt
 * when missing), dynamic info, and the APK version. It asks ApiClient to fetch the IP when Utils
 * reports it invalid, then starts a launcher service if it is not running. setIPInfo takes a
 * location lookup result, rebuilds the dynamic info and stores it back to global settings. The map
 * builders only read mStaticInfo and mDynamicInfo, so an instance must have been constructed
 * before any of them is called.
 */
package com.welrirel.fxc.lib.advert.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.ipc.SysDataHelper;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.parse.PconlineLocationBean;
import com.zentaria.lib.parse.SohuLocationBean;
import com.zentaria.lib.parse.TaoBaoLocationBean;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.tools.SystemTools;
import com.zentaria.lib.unit.ComponentContext;
import com.zentaria.lib.util.DeviceInfo;
import com.zentaria.lib.util.SystemPropUtil;
import com.zentaria.lib.util.Utils;
import com.google.gson.Gson;
import com.welrirel.fxc.lib.advert.ApiClient;
import com.welrirel.fxc.lib.advert.bean.IpSearchBean;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

public class ParamsUtil {

    private static final String TAG = "ParamsUtil";
    /**
     * Static, so each constructor call overwrites it; the instance methods and the map builders
     * read it from here.
     */
    private static Context mContext;
    private Gson mGson;
    private static ParamsUtil instance;

    /**
     * Public static and filled only by getBasicInfo and setIPInfo, so they stay null until the
     * first ParamsUtil is constructed; getIP dereferences mDynamicInfo directly.
     */
    public static DeviceInfo.StaticInfo mStaticInfo;
    public static DeviceInfo.DynamicInfo mDynamicInfo;
    public static String mApkVersion;

    /**
     * getBasicInfo runs before the service check, so the device info is loaded even if starting
     * the service fails.
     */
    public ParamsUtil(Context context) {
        mContext = context;
        mGson = new Gson();
        getBasicInfo();
        checkSharpOneServiceLive();
    }

    /**
     * The service is looked up by class name; from Android O a foreground start is used instead of
     * startService. Any exception from either start is printed and swallowed, so the constructor
     * still completes.
     */
    private void checkSharpOneServiceLive(){
        if (!SystemTools.chkServiceRunning(mContext, "com.welrirel.launcher3.one.SharpOneService")) {
            LogUtil.v("SharpOneService startService");
            Intent sharpOneService = new Intent();
            sharpOneService.setComponent(new ComponentName("com.welrirel.launcher3", "com.welrirel.launcher3.one.SharpOneService"));
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.startForegroundService(sharpOneService);
                } else {
                    mContext.startService(sharpOneService);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts empty and in this class is only ever cleared back to empty, by resetIP.
     */
    public static String mTempIP = "";
    /**
     * Lazily creates one instance; once it exists, the context passed on later calls is ignored.
     */
    public static ParamsUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ParamsUtil(context);
        }
        return instance;
    }

    public static String getIP() {
        return mDynamicInfo.getIP();
    }

    /**
     * ipType picks which bean class ipInfo is cast to. A bean that does not match the type throws
     * ClassCastException, which is not caught here. An unknown ipType leaves every field as an
     * empty string. The launcher name and UI version come from system properties on every call.
     */
    public void setIPInfo(Object ipInfo, int ipType) {
        Log.i(TAG, "setIPInfo: ");
        String ip = "",  province = "", city = "", provinceCode = "", cityCode = "", addr = "";
        String strLauncher = Utils.getLauncherFullName(SystemPropUtil.getprop("fxc.system.launcher", ""));
        String uiVersion = SystemPropUtil.getprop("fxc.system.ui.version", "");
        // 0: Sohu, 1: Pconline, 2: TaoBao, 3: IP search
        switch (ipType) {
            case 0:
                // The first source only supplies ip, city and cityCode; province, provinceCode and
                // addr stay empty.
                ip = ((SohuLocationBean)ipInfo).getCip();
                city = ((SohuLocationBean)ipInfo).getCname();
                cityCode = ((SohuLocationBean)ipInfo).getCid();
                break;
            case 1:
                ip = ((PconlineLocationBean)ipInfo).getIp();
                province = ((PconlineLocationBean)ipInfo).getPro();
                provinceCode = ((PconlineLocationBean)ipInfo).getProCode();
                city = ((PconlineLocationBean)ipInfo).getCity();
                cityCode = ((PconlineLocationBean)ipInfo).getCityCode();
                addr = ((PconlineLocationBean)ipInfo).getAddr();
                break;
            case 2:
                ip = ((TaoBaoLocationBean)ipInfo).getData().getIp();
                province = ((TaoBaoLocationBean)ipInfo).getData().getRegion();
                provinceCode = ((TaoBaoLocationBean)ipInfo).getData().getRegionId();
                city = ((TaoBaoLocationBean)ipInfo).getData().getCity();
                cityCode = ((TaoBaoLocationBean)ipInfo).getData().getCityId();
                // For this source the ISP string is stored in the addr slot.
                addr = ((TaoBaoLocationBean)ipInfo).getData().getIsp();
                break;
            case 3:
                // This source fills neither provinceCode nor addr.
                ip = ((IpSearchBean)ipInfo).getData().getIp();
                province = ((IpSearchBean)ipInfo).getData().getProvince();
                city = ((IpSearchBean)ipInfo).getData().getCity();
                cityCode = ((IpSearchBean)ipInfo).getData().getCityCode();
                break;
        }
        Log.i(TAG, "setIPInfo ipInfo=" + ipInfo);
        mDynamicInfo.setIP(ip);
        // Replaces the shared object rather than mutating it, so the JSON below holds exactly the
        // fields parsed from this lookup. The network type is 1 when Wi-Fi is connected and 2
        // otherwise.
        mDynamicInfo = new DeviceInfo.DynamicInfo(ip, addr, NetTools.checkWifiConnected(mContext) ? 1 : 2,
                province, provinceCode, city, cityCode, strLauncher, uiVersion);
        try {
            String ipString = mGson.toJson(mDynamicInfo);
            LogUtil.v("SETTINGS_DEVICE_DYNAMIC_INFO=" + ipString);
            // Persists the snapshot as JSON, then records the update both as wall-clock time and
            // as elapsed time since boot. The boot clock does not move when the wall clock is
            // changed.
            SysDataHelper.setGlobal(mContext, "DEVICE_INFO_DYNAMIC", ipString);
            SysDataHelper.setGlobal(mContext, "device_ip_get_time", System.currentTimeMillis());
            SysDataHelper.setGlobal(mContext,"device_ip_get_boottime", SystemClock.elapsedRealtime());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "setIPInfo: 更新IP信息失败");
        }
    }

    /**
     * Only the wall-clock timestamp is rewritten; the stored DEVICE_INFO_DYNAMIC and the
     * device_ip_get_boottime value are left as they were.
     */
    public void resetIP() {
        try {
            SysDataHelper.setGlobal(mContext, "device_ip_get_time", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTempIP = "";
    }

    public static String getTempIP() {
        return mTempIP;
    }


    /**
     * Needs Android N or later; on older versions nothing is registered. The network callbacks tie
     * IP handling to connectivity changes.
     */
    private void registerNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onLost(@NonNull Network network) {
                    Log.i(TAG, "onLost: ");
                    resetIP();
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    Log.i(TAG, "onCapabilitiesChanged: ");
                    ApiClient.getInstance(mContext).getDeviceIp();
                }
            });
        }

    }

    /**
     * If the package lookup throws, mApkVersion stays an empty string. The IP fetch is
     * asynchronous through ApiClient, so mDynamicInfo keeps the values Utils returned until
     * setIPInfo replaces it.
     */
    private void getBasicInfo() {
        mStaticInfo = setDeviceStaticInfo(mContext);
        mDynamicInfo = Utils.getDeviceDynamicInfo(mContext);
        String str = "";
        try {
            str = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mApkVersion = str;
        if (!Utils.isIPValid(mContext)) {
            ApiClient.getInstance(mContext).getDeviceIp();
        }
    }

    /**
     * The parameter shadows the static mContext. A parse failure leaves staticInfo null. A null
     * result or a blank device name causes a fresh build from Utils, which is written back so
     * later calls can reuse it. A failure while rebuilding is swallowed, and the method can then
     * return null.
     */
    public DeviceInfo.StaticInfo setDeviceStaticInfo(Context mContext) {
        DeviceInfo.StaticInfo staticInfo = null;
        Gson gson = new Gson();

        try {
            staticInfo = gson.fromJson(SysDataHelper.getGlobal(mContext, "DEVICE_INFO_STATIC", ""), DeviceInfo.StaticInfo.class);
            Log.i(TAG, "getBasicInfo: static=" + staticInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (staticInfo == null || TextUtils.isEmpty(staticInfo.getDeviceName())) {
                Log.i(TAG, "getBasicInfo:rewrite staticInfo");
                staticInfo = Utils.getDeviceStaticInfo(mContext);
                SysDataHelper.setGlobal(mContext,"DEVICE_INFO_STATIC", gson.toJson(staticInfo));
            } else {
                Log.i(TAG, "getBasicInfo: mStaticInfo!=null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return staticInfo;
    }

    /**
     * Every value is a String. The MAC addresses are read live from the eth0 and wlan0 interfaces
     * and upper-cased. The sdk system property is upper-cased too, so a stored value such as "abc"
     * is sent as "ABC". Keys are put in order inside one try, so if a step throws, the map
     * returned holds only the keys put before that step.
     */
    public HashMap<String, String> getDeviceInfoMap(String adAppCode, String aduiCode, String taskIds, String pageId) {
        HashMap<String, String> reqDeviceInfo = new HashMap();
        try {
            reqDeviceInfo.put("ver", AdvertConstants.API_VER);//接口版本
            reqDeviceInfo.put("client_id", String.valueOf(mStaticInfo.getClientID()));//设备标识
            reqDeviceInfo.put("mac", NetTools.getMACAddress("eth0").toUpperCase());
            reqDeviceInfo.put("wifi_mac", NetTools.getMACAddress("wlan0").toUpperCase());
            reqDeviceInfo.put("launcher", mDynamicInfo.getNameLauncher());
            reqDeviceInfo.put("sdk", SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI").toUpperCase());
            reqDeviceInfo.put("ip", mDynamicInfo.getIP());
            reqDeviceInfo.put("province", mDynamicInfo.getProvince());
            reqDeviceInfo.put("city", mDynamicInfo.getCity());
            reqDeviceInfo.put("brand", mStaticInfo.getBrand());
            reqDeviceInfo.put("model", FxcDefine.getInstance(mContext).getProductModelName());
            reqDeviceInfo.put("cts_model_name", FxcDefine.getInstance(mContext).getCTSModelName());
            reqDeviceInfo.put("sn", mStaticInfo.getSN());
            reqDeviceInfo.put("chip", mStaticInfo.getChip());
            // String.valueOf always adds sz, including a size of 0.
            reqDeviceInfo.put("sz", String.valueOf(mStaticInfo.getTvSize()));
            reqDeviceInfo.put("ad_app_code", adAppCode);
            reqDeviceInfo.put("adui_code", aduiCode);
            reqDeviceInfo.put("taskIds", taskIds);
            reqDeviceInfo.put("pageId", pageId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reqDeviceInfo;
    }

    public HashMap getDeviceInfo(String adAppCode, String aduiCode, String taskIds, String pageId, @NonNull String ctId, @NonNull String ctType, @NonNull String ctCid) {
        HashMap deviceInfo = new HashMap();

        try {
            deviceInfo.put("ver", AdvertConstants.API_VER);
            deviceInfo.put("client_id", mStaticInfo.getClientID());
            deviceInfo.put("mac", NetTools.getMACAddress("eth0").toUpperCase());
            deviceInfo.put("wifi_mac", NetTools.getMACAddress("wlan0").toUpperCase());
            deviceInfo.put("launcher", mDynamicInfo.getNameLauncher());
            deviceInfo.put("sdk", SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI").toUpperCase());
            deviceInfo.put("ip", mDynamicInfo.getIP());
            deviceInfo.put("province", mDynamicInfo.getProvince());
            deviceInfo.put("city", mDynamicInfo.getCity());
            deviceInfo.put("brand", mStaticInfo.getBrand());
            deviceInfo.put("model", FxcDefine.getInstance(mContext).getProductModelName());
            deviceInfo.put("cts_model_name", FxcDefine.getInstance(mContext).getCTSModelName());
            deviceInfo.put("sn", mStaticInfo.getSN());
            deviceInfo.put("chip", mStaticInfo.getChip());
            // The size is added only when it is positive, so a size of 0 leaves the sz key out
            // entirely.
            if (mStaticInfo.getTvSize().doubleValue() > 0){
                deviceInfo.put("sz", mStaticInfo.getTvSize());
            }
            deviceInfo.put("ad_app_code", adAppCode);
            deviceInfo.put("adui_code", aduiCode);
            deviceInfo.put("taskIds", taskIds);
            deviceInfo.put("pageId", pageId);
            if (ctId != null) {
                deviceInfo.put("ctId", ctId);
            }
            if (ctType != null) {
                deviceInfo.put("ctType", ctType);
            }
            if (ctCid != null) {
                deviceInfo.put("ctCid", ctCid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceInfo;
    }

    /**
     * The Wi-Fi flag is refreshed first, so the wifi value reflects the connection at call time.
     * Unlike the request maps, the MAC addresses here come from the cached static info rather than
     * a live interface read.
     */
    public HashMap getReportBasciInfo(String adAppCode, String aduiCode, String taskId) {
        updateNetworkInfo();
        HashMap reportInfo = new HashMap();
        try {
            reportInfo.put("client_id", mStaticInfo.getClientID());//广告程序标识
            reportInfo.put("mac", mStaticInfo.getMacEthernet());//以太网mac
            reportInfo.put("wifi_mac", mStaticInfo.getMacWireless());//wifi mac
            reportInfo.put("ip", mDynamicInfo.getIP());//ip地址

            reportInfo.put("brand", mStaticInfo.getBrand());//品牌
            reportInfo.put("model", mStaticInfo.getModel());//型号

            reportInfo.put("ad_app_code", adAppCode);
            reportInfo.put("adui_code", aduiCode);
            reportInfo.put("task_id", taskId);

            // The version is looked up on each call for ComponentContext's package name rather
            // than taken from mApkVersion; a failed lookup ends the try, so the later keys are not
            // added.
            reportInfo.put("apk_version", mContext.getPackageManager().getPackageInfo(ComponentContext.getPackageName(), 0).versionName);
            reportInfo.put("wifi", mDynamicInfo.getWifi());//网络类型 1-WIFI, 2-有线
            reportInfo.put("os", mStaticInfo.getOS());//客户端系统
            reportInfo.put("os_v", mStaticInfo.getVersionOS());//操作系统版本
            reportInfo.put("sys", mDynamicInfo.getNameLauncher());//系统盒，启动器
            reportInfo.put("sys_v", mDynamicInfo.getVersionLauncher());//二级系统版本号(UI 版本)
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reportInfo;
    }

    /**
     * A smaller set of fields for download reports. The Wi-Fi flag is refreshed the same way as in
     * the report above.
     */
    public HashMap getDownloadReportBasciInfo(String taskId) {
        updateNetworkInfo();
        HashMap reportInfo = new HashMap();

        try {
            reportInfo.put("client_id", mStaticInfo.getClientID());
            reportInfo.put("mac", mStaticInfo.getMacEthernet());
            reportInfo.put("model", mStaticInfo.getModel());
            reportInfo.put("task_id", taskId);
            reportInfo.put("apk_version", mContext.getPackageManager().getPackageInfo(ComponentContext.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reportInfo;
    }

    private void updateNetworkInfo() {
        // Mutates the shared mDynamicInfo in place. Every map built afterwards sees the new flag,
        // but it is not written back to the global DEVICE_INFO_DYNAMIC setting.
        mDynamicInfo.setWifi(NetTools.checkWifiConnected(mContext) ? 1 : 2);//网络类型 1-WIFI, 2-有线
    }
}
