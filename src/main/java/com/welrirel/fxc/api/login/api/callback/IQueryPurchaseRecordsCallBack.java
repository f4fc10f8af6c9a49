/*
 * Reports a purchase records query: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IQueryPurchaseRecordsCallBack {
    void onResponseQueryPurchaseRecords(boolean status, String errorCode, String errorInfo);
}
