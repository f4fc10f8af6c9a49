/*
 * Receives the account UUID and device UUID together, or an error message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAccountUUIDandDeviceUUIDCallBack {
    public void onAccountUUIDandDeviceUUIDPrepared(String AccountUUID, String DeviceUUID);

    public void onError(String errMsg);
}
