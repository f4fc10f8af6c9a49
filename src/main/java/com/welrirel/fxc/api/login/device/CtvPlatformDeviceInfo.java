/*
 * Derives device identifiers from system properties, kernel sysfs files, the Wi-Fi service and
 * network interfaces. getDeviceUid joins three pieces with no separator: the serial from
 * getDeviceSerialNumber, the colon-free uppercase hardware address of the interface named wlan0
 * from getMACAddress, and the cid read by getDeviceEmmcId. It returns null if any piece is null.
 * getDeviceWifiMac is a separate path that goes through WifiManager and stores that manager in a
 * field.
 */
package com.welrirel.fxc.api.login.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zentaria.lib.util.SystemPropUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CtvPlatformDeviceInfo {
    private WifiManager mWifiManager;
    /**
     * Address that getDeviceWifiMac treats as no value; it is compared against the uppercased
     * address.
     */
    private static final String DEFAULT_WIFI_BT_MAC_ADDRESS = "00:00:00:00:00:00";

    public String getDeviceModelName() {
        return null;
    }

    public String getDeviceSerialNumber() {
        // The fixed string checked below is mapped to empty, the same value passed as the
        // fallback.
        String sn = SystemPropUtil.getprop("persist.sys.fxc.sn", "");
        if (sn.equals("000000000000000000")) {
            sn = "";
        }
        return sn;
    }

    //get mac
    public String getDeviceWifiMac(Context context) {
        String mac = null;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Side effect: turns Wi-Fi on when the service exists but is disabled, before reading the
        // connection info.
        if (mWifiManager != null && !mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        if (mWifiManager == null) {
            return mac;
        }
        WifiInfo info = mWifiManager.getConnectionInfo();
        String macAddress = info.getMacAddress() == null ? null : info.getMacAddress().toUpperCase();
        if (macAddress != null && !macAddress.equals("") && !macAddress.equals(DEFAULT_WIFI_BT_MAC_ADDRESS)) {
            // Colons are stripped after uppercasing, e.g. "aa:bb:cc:dd:ee:ff" becomes
            // "AABBCCDDEEFF".
            mac = macAddress.replace(":","");
        }
        return mac;
    }

    //get emmc
    public String getDeviceEmmcId() {
        FileReader reader = null;
        BufferedReader rdr = null;
        String mmc = null;
        String result = null;
        try {
            // The cid file in the same directory is used only when this type file's first line
            // reads "mmc", ignoring case; any exception is printed and null is returned.
            reader = new FileReader("/sys/block/mmcblk0/device/type");
            rdr = new BufferedReader(reader);
            mmc = rdr.readLine().toLowerCase();
            if (mmc.contentEquals("mmc")) {
                mmc = "/sys/block/mmcblk0/device/";
            } else {
                mmc = null;
            }
            rdr.close();
            reader = new FileReader(mmc+"cid");
            rdr = new BufferedReader(reader);
            String cid = rdr.readLine();
            reader.close();
            rdr.close();
            result = cid;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (rdr != null) {
                    rdr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String getDeviceUid(Context context) {
        String sn = getDeviceSerialNumber();
        // Uses the network-interface lookup rather than getDeviceWifiMac, so Wi-Fi state is not
        // changed; the context argument is not read.
        String mac = getMACAddress("wlan0").replace(":", "").trim().toUpperCase(Locale.ENGLISH);
        String emmcId = getDeviceEmmcId();
        if ((sn == null) || (mac == null) || (emmcId == null)) {
            return null;
        }
        return sn + mac + emmcId;
    }

    /**
     * Takes the first interface whose name matches interfaceName ignoring case, or the first
     * interface at all when the name is null, and formats it as colon-separated uppercase hex
     * pairs, e.g. bytes 0x0A,0x1B give "0A:1B". Returns empty string when nothing matches, the
     * interface has no hardware address, or enumeration throws.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac==null) return "";
                StringBuilder buf = new StringBuilder();
                for (int idx=0; idx<mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Drops the trailing colon left by the format; the length guard covers a
                // zero-length address.
                if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
                return buf.toString();
            }
        } catch (Exception ex) { }
        return "";
    }
}
