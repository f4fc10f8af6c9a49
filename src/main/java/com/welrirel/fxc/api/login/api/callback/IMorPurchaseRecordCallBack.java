/*
 * Reports a Mor purchase record query: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IMorPurchaseRecordCallBack {
    void onResponseMorPurchaseRecord(boolean status, int errorCode, String errorInfo);
}
