/*
 * Reports a registration verification as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IVerifyRegisterAccountCallBack {
    void onResponseVerifyRegisterAccount(boolean status, String errorInfo);
}
