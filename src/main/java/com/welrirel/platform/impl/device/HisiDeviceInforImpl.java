package com.welrirel.platform.impl.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.welrirel.develop.SLog;
import com.welrirel.develop.device.PlatformDeviceCallback;
import com.welrirel.develop.device.PlatformDeviceInfor;
import com.welrirel.platform.impl.network.HisiNetworkInforImpl;
import com.welrirel.platform.impl.version.HisiImplLibVersion;
import com.welrirel.platform.system.Devlib;
import com.welrirel.platform.system.Framework;
import com.welrirel.platform.system.HwApi;
import com.welrirel.platform.utils.StringUtils;

import java.io.FileInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HisiDeviceInforImpl implements PlatformDeviceInfor{
    private static final String TAG = "HisiDeviceInforImpl";
    private static final String SERIAL_MODEL_NAME = "ro.serialno";
    private static final String SHARP_SERIAL_MODEL_NAME = "ro.sharp.serialno";
    private static final String EXTERNAL_MODEL_NAME = "ro.productname";
    private static final String FOR_CUSTOMER_NAME = "ro.product.name";
    private static final String EMMC_ID_PATH = "/sys/class/mmc_host/mmc0/mmc0:0001/cid";
    private static final String DEFAULT_WIFI_MAC = "FFFFFFFFFFFF";

    /**
     * A single-thread executor per instance, so UID requests made through one instance run one
     * after another.
     */
    ExecutorService mExecutorService;

    public HisiDeviceInforImpl(){
        if(mExecutorService == null){
            mExecutorService = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    public String getDeviceIncremental(){
        return Build.VERSION.INCREMENTAL;
    }

    @Override
    public String getDeviceSerial() {
        return getSerial();
    }

    @Override
    public String getDeviceSysVersion(){
        return null;
    }

    @Override
    public String getDeviceModel(){
        return Build.MODEL;
    }

    /**
     * Reads the eMMC CID from sysfs with one read of up to 8192 bytes, decoded as UTF-8 and
     * stripped. Returns null if the file is empty or the read throws.
     */
    @Override
    public String getDeviceEmmcID(){
        SLog.i(TAG, "getDeviceEmmcID");
        String emmcId = null;
        try {
            FileInputStream is = new FileInputStream(EMMC_ID_PATH);
            byte[] buffer = new byte[8192];
            int count = 0;
            count = is.read(buffer);
            if (count > 0) {
                emmcId = new String(buffer, 0, count, "UTF-8");
                try{

                    emmcId = StringUtils.strip(emmcId);
                    SLog.i(TAG, "emmcId - " + emmcId);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return emmcId;
    }

    @Override
    public String getProductNameForCustomer(Context context){
        return Framework.systemProperties_get(FOR_CUSTOMER_NAME, "unknown");
    }

    /**
     * Returns at once. The UID, or an error code, is delivered on the executor thread through the
     * callback.
     */
    @Override
    public void asyncGetDeviceUID(final Context context, final PlatformDeviceCallback callback){
        SLog.i(TAG, "asyncGetDeviceUID");
        new HisiImplLibVersion();

        if(mExecutorService != null) {
            mExecutorService.execute(new AsyncRunnable(context, callback));
        }
    }

    private class AsyncRunnable implements Runnable{
        Context context;
        PlatformDeviceCallback callback;
        public AsyncRunnable(final Context c, final PlatformDeviceCallback callback){
            this.callback = callback;
            this.context = c;
        }

        @Override
        public void run(){
            // The lock is on the class, not the instance. Requests from separate instances, each
            // with its own executor, therefore never toggle Wi-Fi at the same time.
            synchronized(HisiDeviceInforImpl.class){
                SLog.i(TAG, "Get Device UID");
                int tryCount = 0;
                String wifiMac;
                int step = 500;

                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

                if(!wm.isWifiEnabled()) {
                    // wifi must be on to read its MAC; retry with growing delay, then restore state
                    while (!wm.isWifiEnabled()) {
                        wm.setWifiEnabled(true);
                        tryCount++;
                        try {
                            Thread.sleep(step * tryCount);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The delays grow by 500 ms per try: 500, 1000 … 3500. After 7 enable
                        // attempts and about 14 s of sleep the loop gives up, and the MAC read
                        // below decides the outcome.
                        if(tryCount > 6) {
                            break;
                        }
                    }

                    //get wifiMac
                    HisiNetworkInforImpl nii = new HisiNetworkInforImpl(context);
                    wifiMac = nii.getWirelessMacAddress();
                    if(wifiMac == null){
                        SLog.w(TAG, "wifi is disabled, wifiMac is null ");
                        // Error code 0 means the MAC could not be read. Wi-Fi is switched back off
                        // because this branch turned it on.
                        callback.onError(0);
                        wm.setWifiEnabled(false);
                        return;
                    }

                    SLog.i(TAG, "wifiMac - " + wifiMac);
                    // This branch only runs when Wi-Fi was off, so it is switched back off once
                    // the MAC is taken.
                    wm.setWifiEnabled(false);
                } else {
                    HisiNetworkInforImpl nii = new HisiNetworkInforImpl(context);
                    wifiMac = nii.getWirelessMacAddress();
                    if(wifiMac == null){
                        SLog.w(TAG, "wifi is enabled, wifiMac is null ");
                        callback.onError(0);
                        return;
                    }
                    SLog.i(TAG, "wifiMac - " + wifiMac);
                }

                //process wifi mac address
                if(wifiMac != null){
                    // Only the colons are removed and the case is kept, e.g. "aa:bb:cc:dd:ee:ff"
                    // becomes "aabbccddeeff".
                    wifiMac = wifiMac.replace(":", "");
                } else {
                    wifiMac = DEFAULT_WIFI_MAC;
                }

                //process serial
                String serial = getSerial();
                if(serial != null) {
                    SLog.i(TAG, "serial - " + serial);
                } else {
                    SLog.w(TAG, "serial is null ");
                    // Error code 2 means no serial. The checks run in the order MAC (0), serial
                    // (2), eMMC (1), and the first failure ends the run.
                    callback.onError(2);
                    return;
                }

                //process emmcId
                String emmcID = getDeviceEmmcID();
                if(emmcID != null) {
                    emmcID = emmcID.toUpperCase();
                } else {
                    SLog.w(TAG, "emmcID is null ");
                    callback.onError(1);
                    return;
                }

                // The UID is serial + MAC + upper-cased eMMC ID, in that order. Changing the order
                // or the case handling changes every device's UID.
                String uid = serial + wifiMac + emmcID;
                uid = StringUtils.strip(uid);
                SLog.i(TAG, "uid - " + uid);
                callback.onDeviceUIDPrepared(uid);
            }
        }
    }

    @Override
    public boolean isSupportDolby(Context context){
        // Below API 21 this always reports no Dolby support, without asking HwApi.
        if(Build.VERSION.SDK_INT >= 21) {
            return HwApi.isSupportDolby(context);
        } else {
            return false;
        }
    }

    @Override
    public String getProductName(Context context){
        return Framework.systemProperties_get(EXTERNAL_MODEL_NAME, "unknown");
    }

    @Override
    public String getInchSize(Context context){
        return Devlib.getInchSize(context);
    }

    /**
     * On API 26 and later a different property holds the serial. Thirteen zeros are passed as the
     * fallback value.
     */
    private String getSerial(){
        if (Build.VERSION.SDK_INT >= 26){
            return Framework.systemProperties_get(SHARP_SERIAL_MODEL_NAME, "0000000000000");
        }
        return Framework.systemProperties_get(SERIAL_MODEL_NAME, "0000000000000");
    }

}
