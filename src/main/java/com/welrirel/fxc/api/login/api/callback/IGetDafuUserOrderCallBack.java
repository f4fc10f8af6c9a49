/*
 * Reports a Dafu user order request: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetDafuUserOrderCallBack {
    void onResponseGetDafuUserOrder(boolean status, int errorCode, String errorInfo);
}
