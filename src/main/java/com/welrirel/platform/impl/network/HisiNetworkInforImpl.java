/*
 * Reports the device's MAC addresses: the wireless one from WifiManager, and the wired one read
 * from the eth0 address file under sysfs. Both methods log the result and return null rather than
 * throw when no address can be had. The wireless address is uppercased, and both are passed
 * through StringUtils.strip before they are returned.
 */
package com.welrirel.platform.impl.network;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.welrirel.develop.SLog;
import com.welrirel.develop.network.PlatformNetworkInfor;
import com.welrirel.platform.utils.StringUtils;

import java.io.FileInputStream;
import java.io.IOException;

public class HisiNetworkInforImpl implements PlatformNetworkInfor{
    
    private final String TAG = "HisiNetworkInforImpl";
    
    private final String WIRELD_MAC_PATH = "/sys/class/net/eth0/address";
    /**
     * Addresses that count as unreadable; a match is replaced by null, and the warning at the
     * match ties them to a missing system permission.
     */
    private final String[] INVAILD_WIRELESS_MAC_ADDR = {"02:00:00:00:00:00", "00:22:00:00:00:00"};
    private WifiManager wifiManager;

    /**
     * ctx must be non-null; the WifiManager is fetched once here and reused by every later call.
     */
    public HisiNetworkInforImpl(Context ctx) {
        wifiManager = (WifiManager)ctx.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public String getWirelessMacAddress() {
        SLog.i(TAG, "getWirelessMacAddress");
        String macAddress = null;
        // With Wi-Fi turned off, nothing is queried and null is returned with no warning logged.
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                if (null != wifiInfo.getMacAddress()) {
                    macAddress = wifiInfo.getMacAddress().toUpperCase();
                    macAddress = StringUtils.strip(macAddress);
                    if (macAddress != null) { 
                        boolean status = StringUtils.isContain(INVAILD_WIRELESS_MAC_ADDR, macAddress);
                        if (status) {
                            SLog.w(TAG, "wifi mac is invalid, need system permission!");
                            macAddress = null;
                        }
                    }
                }else{
                    SLog.w(TAG,"wifi mac is null!");
                }
            }else{
                SLog.w(TAG,"wifi disable, can not get wifi mac!");
            }
        }
        SLog.i(TAG, "Wireless - "+macAddress);
        return macAddress;
    }

    @Override
    public String getWiredMacAddress() {
        SLog.i(TAG, "getWiredMacAddress");
        String macAddress = null;
        FileInputStream inputStream = null;
        try {
            // A single read of up to 8192 bytes is taken as the whole content of the file.
            inputStream = new FileInputStream(WIRELD_MAC_PATH);
            byte[] buffer = new byte[8192];
            int byteCount = inputStream.read(buffer);
            if (byteCount > 0) {
                macAddress = new String(buffer, 0, byteCount, "UTF-8");
                macAddress = StringUtils.strip(macAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the read succeeded, and a failing close is only
            // logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        SLog.i(TAG, "WiredMac - "+macAddress);
        return macAddress;
    }
}
