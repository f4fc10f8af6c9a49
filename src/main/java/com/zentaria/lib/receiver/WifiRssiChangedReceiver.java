/*
 * Reports the Wi-Fi network name and a signal level from 0 to 4 for each RSSI broadcast that
 * arrives while Wi-Fi is enabled and associated. The raw dBm value is bucketed with
 * WifiManager.calculateSignalLevel, and the SSID has its enclosing quotes removed before the
 * callback.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class WifiRssiChangedReceiver extends BroadcastReceiver {

    private Context mContext;
    private WifiRssiListnerCallback mCallback;

    public interface WifiRssiListnerCallback{
        void changeRSSIState(String SSID, int rssi);
    }

    public WifiRssiChangedReceiver(Context context, WifiRssiListnerCallback callback){
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(WifiManager.RSSI_CHANGED_ACTION.equals(intent.getAction())) {
            // Uses the context given to the constructor rather than the one passed to onReceive.
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            if(wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int rss = -1;
                // A null BSSID means no access point is associated, so nothing is reported.
                if (wifiInfo.getBSSID() != null) {
                    String ssid = updateDoubleQuotationMarks(wifiInfo.getSSID());
                    int rssi = wifiInfo.getRssi();
                    // Five levels give values 0 to 4, stronger signals giving higher levels; the
                    // clamp below keeps the result from going negative.
                    rss = WifiManager.calculateSignalLevel(rssi, 5);
                    if(rss < 0) {
                        rss = 0;
                    }
                    if(mCallback != null){
                        mCallback.changeRSSIState(ssid,rss);
                    }
                }
            }
        }
    }

    /**
     * On API 17 and later the SSID may come wrapped in double quotes, so a quoted "Home" becomes
     * Home; on earlier levels the value is returned unchanged.
     */
    private static String updateDoubleQuotationMarks(String SSID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            if (SSID.startsWith("\"") && SSID.endsWith("\""))
                SSID = SSID.substring(1, SSID.length() - 1);
        return SSID;
    }
}
