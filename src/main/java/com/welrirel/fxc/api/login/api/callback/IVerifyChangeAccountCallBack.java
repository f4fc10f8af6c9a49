/*
 * Reports an account change verification as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IVerifyChangeAccountCallBack {
    void onResponseVerifyChangeAccount(boolean status, String errorInfo);
}
