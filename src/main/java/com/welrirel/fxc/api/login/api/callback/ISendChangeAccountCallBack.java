/*
 * Reports sending an account change request as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ISendChangeAccountCallBack {
    void onResponseSendChangeAccount(boolean status, String errorInfo);
}
