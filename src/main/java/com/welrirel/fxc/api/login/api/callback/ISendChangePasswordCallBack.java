/*
 * Reports sending a password change request as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ISendChangePasswordCallBack {
    void onResponseSendChangePassword(boolean status, String errorInfo);
}
