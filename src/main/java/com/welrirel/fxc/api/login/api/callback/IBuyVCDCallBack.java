/*
 * Reports a VCD purchase result as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IBuyVCDCallBack {
    void onResponseBuyVCDCall(boolean status, String errorInfo);
}
