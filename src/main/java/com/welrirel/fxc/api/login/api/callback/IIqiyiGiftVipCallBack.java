/*
 * Reports a gift-VIP request result: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IIqiyiGiftVipCallBack {
    void onResponseIqiyiGiftVip(boolean status, String errorCode, String errorInfo);
}
