/*
 * Listener with one callback per network outcome: wireless with a type, wired, or none available.
 */
package com.welrirel.develop.network;

public interface NetworkChangedListener {
    void onWirelessConnected(int connectType);
    void onWiredConnected();
    void onNonAvailableNetwork();
}
