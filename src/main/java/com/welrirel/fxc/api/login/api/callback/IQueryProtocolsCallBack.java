/*
 * Reports a protocols query: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IQueryProtocolsCallBack {
    void onResponseQueryProtocols(boolean status, String errorCode, String errorInfo);
}
