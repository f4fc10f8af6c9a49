/*
 * Reports a password change result as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IChangePasswordCallBack {
    void onResponseChangePassword(boolean status, String errorInfo);
}
