/*
 * Reports a free-VIP check: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IHasFreeVipCallBack {
    void onResponseHaveFreeVip(boolean status, String errorCode, String errorInfo);
}
