/*
 * Reports a password change verification as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IVerifyChangePasswordCallBack {
    void onResponseVerifyChangePassword(boolean status, String errorInfo);
}
