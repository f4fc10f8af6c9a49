/*
 * Reports a service-rights request: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IObtainServiceRightsCallBack {
    void onResponseObtainServiceRights(boolean status, String errorCode, String errorInfo);
}
