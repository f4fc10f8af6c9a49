/*
 * Receives the prepared display name, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IDisplayNameCallBack {
    public void onDisplayNamePrepared(String DisplayName);

    public void onError(String errMsg);
}
