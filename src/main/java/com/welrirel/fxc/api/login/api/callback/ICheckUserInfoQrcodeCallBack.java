/*
 * Reports a user-info QR code check: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ICheckUserInfoQrcodeCallBack {
    void onResponseCheckUserInfoQrcodee(boolean status, String errorCode, String errorInfo);
}
