/*
 * Reports a user-info QR code modification: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IModifyUserInfoQrcodeCallBack {
    void onResponseModifyUserInfoQrcode(boolean status, String errorCode, String errorInfo);
}
