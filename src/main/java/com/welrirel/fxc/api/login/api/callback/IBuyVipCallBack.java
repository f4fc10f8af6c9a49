/*
 * Reports a VIP purchase result: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IBuyVipCallBack {
    void onResponseBuyVip(boolean status, String errorCode, String errorInfo);
}
