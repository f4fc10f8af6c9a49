/*
 * Reports an activation code conversion: success flag, string error code and message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAsyncActCodeConversionNewCallBack {
    void onResponseAsyncActCodeConversionNew(boolean status, String errorCode, String message);
}
