/*
 * Reports a user-info edit result: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IEditUserInfoCallBack {
    void onResponseEditUserInfo(boolean status, String errorCode, String errorInfo);
}
