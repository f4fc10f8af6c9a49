/*
 * Reports a QR code image request: success flag, string error code, info, and the Bitmap image.
 */
package com.welrirel.fxc.api.login.api.callback;

import android.graphics.Bitmap;

public interface IGetQRcodeImgCallBack {
    void onResponseGetQRcodeImg(boolean status, String errorCode, String errorInfo,
                                Bitmap QRCodeImg);
}
