/*
 * Tracks which network is active and reports it in two ways. A broadcast receiver pushes events to
 * a single NetworkChangedListener, and getNetworkStatus polls ConnectivityManager and returns a
 * code. registerNetworkChangedListener stores the listener and registers the receiver at most
 * once, guarded by the registered flag; unRegisterNetworkChangedListener clears both. Both paths
 * share checkEthernetStatus, which fires onWiredConnected as a side effect, so polling notifies
 * the listener too. The managers are set only when the constructor gets a non-null context.
 */
package com.welrirel.platform.impl.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.welrirel.develop.SLog;
import com.welrirel.develop.network.NetworkChangedListener;
import com.welrirel.develop.network.PlatformNetworkStatus;

public class HisiNetworkStatusImpl implements PlatformNetworkStatus{

    private final String TAG = "HisiNetworkStatusImpl";
    /**
     * Both ethernet actions are added to the filter, but onReceive does not match them by name, so
     * they only trigger its no-network check.
     */
    private static final String HISI_ETHERNET_STATE_CHANGED_ACTION = "android.net.ethernet.ETHERNET_STATE_CHANGE";
    private static final String HISI_NETWORK_STATE_CHANGED_ACTION = "android.net.ethernet.STATE_CHANGE";

    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;
    private Context context;
    private BroadcastReceiver mNetworkChangeReceiver;

    private NetworkChangedListener networkListener;

    /**
     * Keeps the receiver from being registered twice or unregistered while not registered;
     * unregisterReceiver throws IllegalArgumentException in the second case.
     */
    private boolean registered = false;

    public HisiNetworkStatusImpl(Context ctx) {
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any received action first checks for an active network; with none, the listener
                // gets onNonAvailableNetwork and nothing else runs.
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo == null) {
                    if (networkListener != null) {
                        networkListener.onNonAvailableNetwork();
                    }
                    return;
                }

                if (intent.getAction().equals(
                        ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // Only a connected ethernet network produces a callback here; a Wi-Fi
                    // connection announced only through CONNECTIVITY_ACTION is reported to no one.
                    if (checkEthernetStatus(activeNetInfo)) {
                        return;
                    }
                }else if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION) 
                        || intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) 
                        || intent.getAction().endsWith(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
                        || (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))) {
                    // Wi-Fi events reach the listener only when the active network is a connected
                    // Wi-Fi network; otherwise the receiver stays silent.
                    if (activeNetInfo != null 
                            && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI
                            && activeNetInfo.isConnected()) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        // With 4 levels the result ranges from 0 to 3, with 3 the strongest
                        // signal.
                        int signal= WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 4);
                        if (networkListener != null) {
                            networkListener.onWirelessConnected(signal);
                        }
                    }
                }
            }
        };
        SLog.d(TAG, "HisiNetworkStatusImpl");
        context = ctx;
        if (context != null) {
            connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        }
    }

    @Override
    public void registerNetworkChangedListener(NetworkChangedListener listener) {
        SLog.d(TAG, "registerNetworkChangedListener");
        networkListener = listener;
        // The filter is rebuilt on every call, but only the first registration uses it; later
        // calls only replace the listener.
        IntentFilter intentFilter = new IntentFilter(HISI_ETHERNET_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(HISI_NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        if (context != null && (!registered)) {
            context.registerReceiver(mNetworkChangeReceiver, intentFilter);
            registered = true;
        }
    }

    @Override
    public void unRegisterNetworkChangedListener() {
        SLog.d(TAG, "unRegisterNetworkChangedListener");
        // Clearing the listener first stops callbacks even when no receiver is registered.
        networkListener = null;
        if (context != null && registered) {
            context.unregisterReceiver(mNetworkChangeReceiver);
            registered = false;
        }
    }

    /**
     * Returns 0, 1 or 2. Polling can also fire onNonAvailableNetwork or onWiredConnected on the
     * current listener.
     */
    @Override
    public int getNetworkStatus() {
        SLog.d(TAG, "getNetworkStatus");
        // 0: no available network, 1: wired connected, 2: wireless connected
        int networkStatus = 0;
        // Requires an object built with a non-null context, since connectivityManager is set only
        // in that case.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null){
            if (networkListener != null) {
                networkListener.onNonAvailableNetwork();
            }
            return networkStatus;
        }
        else{
            // Ethernet is checked before Wi-Fi. An active ethernet network gives 1 and fires
            // onWiredConnected. Wi-Fi in any state other than CONNECTED, or any other network
            // type, gives 0 with no callback.
            if (checkEthernetStatus(activeNetInfo)) {
                return 1;
            }else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (activeNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                    networkStatus = 2;
                }
            }
        }
        return networkStatus;
    }

    private boolean checkEthernetStatus(NetworkInfo info) {
        SLog.d(TAG, "checkEthernetStatus");
        boolean checked = false;
        // Returns true only for a connected ethernet network; a disconnected or connecting one
        // returns false without notifying anyone.
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                if (networkListener != null) {
                    networkListener.onWiredConnected();
                }
                checked = true;
            }
        }
        return checked;
    }
}
