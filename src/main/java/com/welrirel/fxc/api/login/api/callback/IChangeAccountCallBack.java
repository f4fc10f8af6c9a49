/*
 * Reports an account change result: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IChangeAccountCallBack {
    void onResponseChangeAccount(boolean status, String errorCode, String errorInfo);
}
