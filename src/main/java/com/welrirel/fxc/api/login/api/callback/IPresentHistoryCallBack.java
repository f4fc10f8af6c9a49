/*
 * Reports a present history request as a success flag and string error code.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IPresentHistoryCallBack {
    void onResponsePresentHistoryCall(boolean status, String errorCode);
}
