/*
 * Reports sending a registration request as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ISendRegisterAccountCallBack {
    void onResponseSendRegisterAccount(boolean status, String errorInfo);
}
