/*
 * Receives a ready account UUID, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAccountUUIDCallBack {
    public void onAccountUUIDPrepared(String AccountUUID);

    public void onError(String errMsg);
}
