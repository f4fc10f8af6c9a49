/*
 * Declares network status constants 0 to 2, a status getter, and registration of a
 * NetworkChangedListener. Unregistering takes no listener argument.
 */
package com.welrirel.develop.network;

public interface PlatformNetworkStatus {
    public static final int NON_AVAILABLE_NETWORK = 0;
    public static final int WIRED_TYPE = 1;
    public static final int WIRELESS_TYPE = 2;
    int getNetworkStatus();
    /**
     * 注册有线、无线网络状态监听
     */
    void registerNetworkChangedListener(NetworkChangedListener listener);
    void unRegisterNetworkChangedListener();
}
