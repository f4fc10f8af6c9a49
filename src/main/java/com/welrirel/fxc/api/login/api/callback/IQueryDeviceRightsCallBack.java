/*
 * Reports a device-rights query: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IQueryDeviceRightsCallBack {
    void onResponseQueryDeviceRights(boolean status, String errorCode, String errorInfo);
}
