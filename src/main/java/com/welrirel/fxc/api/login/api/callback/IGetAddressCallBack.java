/*
 * Reports an address fetch result: success flag, integer error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetAddressCallBack {
    void onResponseGetAddress(boolean status, int errorCode, String errorInfo);
}
