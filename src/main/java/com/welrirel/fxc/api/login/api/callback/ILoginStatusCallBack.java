/*
 * Receives the login status flag, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ILoginStatusCallBack {
    public void onLoginStatus(boolean status);

    public void onError(String errMsg);
}
