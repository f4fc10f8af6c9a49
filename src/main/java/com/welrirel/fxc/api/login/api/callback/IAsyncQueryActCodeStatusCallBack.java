/*
 * Reports a status query; its method name and signature match
 * IAsyncActCodeConversionNewCallBack's.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAsyncQueryActCodeStatusCallBack {
    void onResponseAsyncActCodeConversionNew(boolean status, String errorCode, String message);
}
