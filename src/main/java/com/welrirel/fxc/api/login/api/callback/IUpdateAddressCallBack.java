/*
 * Reports an address update result: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IUpdateAddressCallBack {
    void onResponseUpdateAddress(boolean status, int errorCode, String errorInfo);
}
