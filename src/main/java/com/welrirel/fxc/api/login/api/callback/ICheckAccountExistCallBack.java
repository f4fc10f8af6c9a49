/*
 * Reports an account-existence check: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ICheckAccountExistCallBack {
    void onResponseAccountExist(boolean status, String errorCode, String errorInfo);
}
