/*
 * Reports a user-info query: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IQueryUserInfoCallBack {
    void onResponseQueryUserInfo(boolean status, String errorCode, String errorInfo);
}
