/*
 * Callback that reports the outcome of one write or SSID request.
 */
package com.zentaria.lib.ipc;

public interface SysDataListener {
    void onSuccess();
    void onFailure(Throwable t);
}
