/*
 * Receives the local logout status flag, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ILocalLogOutCallBack {
    public void onLocalLogOutStatus(boolean status);

    public void onError(String errMsg);
}
