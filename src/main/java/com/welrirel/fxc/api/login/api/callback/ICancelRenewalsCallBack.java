/*
 * Reports a renewal cancellation with success flag, integer code, integer sku and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ICancelRenewalsCallBack {
    void onResponseCancelRenewals(boolean status, int code, int sku, String errorInfo);
}
