/*
 * Reports a logout result: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ILogoutCallBack {
    void onResponseLogout(boolean status, String errorCode, String errorInfo);
}
