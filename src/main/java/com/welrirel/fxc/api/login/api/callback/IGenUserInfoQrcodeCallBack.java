/*
 * Reports a user-info QR code generation: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGenUserInfoQrcodeCallBack {
    void onResponseGenUserInfoQrcode(boolean status, String errorCode, String errorInfo);
}
