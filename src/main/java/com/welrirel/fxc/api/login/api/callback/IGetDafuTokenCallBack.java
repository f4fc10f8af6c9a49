/*
 * Reports a Dafu token request: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetDafuTokenCallBack {
    void onResponseGetDafuToken(boolean status, int errorCode, String errorInfo);
}
