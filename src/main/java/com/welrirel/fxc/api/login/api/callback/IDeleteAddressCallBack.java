package com.welrirel.fxc.api.login.api.callback;

/**
 * @Description: bool status, int errorCode, string errorInfo
 */
public interface IDeleteAddressCallBack {
    /**
     * errorCode is an int, as in the other address callbacks.
     */
    void onResponseDeleteAddress(boolean status, int errorCode, String errorInfo);
}
