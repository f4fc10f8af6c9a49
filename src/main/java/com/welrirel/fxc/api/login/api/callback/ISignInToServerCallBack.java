/*
 * Reports a server sign-in result: success flag, string error code and message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ISignInToServerCallBack {
    void onResponseLoginStatus(boolean status, String errorCode, String message);

}
