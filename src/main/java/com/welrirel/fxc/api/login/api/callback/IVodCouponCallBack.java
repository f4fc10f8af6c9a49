/*
 * Reports a VOD coupon request as a success flag and string error code.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IVodCouponCallBack {
    void onResponseVodCouponCall(boolean status, String errorCode);
}
