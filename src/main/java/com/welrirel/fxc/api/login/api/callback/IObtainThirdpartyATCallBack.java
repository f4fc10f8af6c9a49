/*
 * Reports a third-party access token request: flag, integer code, token and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IObtainThirdpartyATCallBack {
    void onResponseObtainThirdpartyAT(boolean status, int errorCode, String accessToken, String errorInfo);
}
