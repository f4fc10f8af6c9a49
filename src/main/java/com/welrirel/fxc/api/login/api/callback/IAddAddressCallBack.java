/*
 * Reports an add-address result: success flag, integer error code and message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAddAddressCallBack {
    void onResponseAddAddress(boolean status, int errorCode, String message);
}
