/*
 * Reports a Dafu UUID request: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetDafuUUIDCallBack {
    void onResponseGetDafuUUID(boolean status, int errorCode, String errorInfo);
}
