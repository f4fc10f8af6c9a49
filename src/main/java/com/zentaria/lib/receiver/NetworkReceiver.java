/*
 * Tracks whether the device has an active connection and whether it is Wi-Fi or Ethernet, and
 * reports changes to a callback. The constructor seeds mIsConnect and mNetType from
 * ConnectivityManager, so the first broadcast is compared against the real state. Connectivity
 * broadcasts update that state and fire callbacks only on a change. Wi-Fi state, network-state and
 * RSSI broadcasts report the current connection every time and leave the stored state untouched.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkReceiver extends BroadcastReceiver {

    private Context mContext;
    private boolean mIsConnect = false;
    /**
     * Holds NET_TYPE_WIFI, NET_TYPE_ETHERNET or -1; -1 covers both no connection and a connected
     * network of any other type.
     */
    private int mNetType = -1;

    public static final int NET_TYPE_WIFI = 0;
    public static final int NET_TYPE_ETHERNET = 1;
    public static final int NET_TYPE_NO_NETWORK = -1;

    private NetListnerCallback mCallback;

    private ConnectivityManager cm = null;

    public interface NetListnerCallback{
        void changeNetState(boolean isConnected);
        void changeNetStateAndType(boolean isConnected, int netType);
    }

    public NetworkReceiver(Context context, NetListnerCallback callback){
        this.mContext = context;
        this.mCallback = callback;
        cm = (ConnectivityManager)mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        initNetStateAndType();
    }

    /**
     * Leaves the defaults false and -1 when there is no active network or it is not connected; it
     * must run after cm is assigned.
     */
    private void initNetStateAndType() {
        NetworkInfo info = cm.getActiveNetworkInfo();
        if(info != null) {
            if(info.isConnected()) {
                mIsConnect = true;
                if(info.getType() == ConnectivityManager.TYPE_WIFI)
                    mNetType = NET_TYPE_WIFI;
                else if(info.getType() == ConnectivityManager.TYPE_ETHERNET)
                    mNetType = NET_TYPE_ETHERNET;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        NetworkInfo info = cm.getActiveNetworkInfo();
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            boolean isConnected = false;
            int netType = -1;
            if(info != null){
                // the network type is only reported while connected
                if(info.isConnected()) {
                    isConnected = true;
                    if(info.getType() == ConnectivityManager.TYPE_WIFI)
                        netType = NET_TYPE_WIFI;
                    else if(info.getType() == ConnectivityManager.TYPE_ETHERNET)
                        netType = NET_TYPE_ETHERNET;
                }
            }
            // changeNetState fires only when connectivity flips. changeNetStateAndType also fires
            // on a type change, so going from Wi-Fi to Ethernet gives changeNetStateAndType(true,
            // 1) with no changeNetState call.
            if(mIsConnect != isConnected && mCallback != null) {
                mCallback.changeNetState(isConnected);
            }
            if((mIsConnect != isConnected || mNetType != netType) && mCallback != null) {
                mCallback.changeNetStateAndType(isConnected, netType);
            }
            // Stored after the callbacks so the comparisons above see the previous state.
            mIsConnect = isConnected;
            mNetType = netType;
        } else if(WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction()) ||
                WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) ||
                WifiManager.RSSI_CHANGED_ACTION.equals(intent.getAction())) {
            // This branch calls back every time, even if nothing changed, and does not update
            // mIsConnect or mNetType.
            boolean isConnected = false;
            if(info != null && info.isConnected()) {
                isConnected = true;
            }
            if(mCallback != null){
                mCallback.changeNetState(isConnected);
            }
        }

    }
}
