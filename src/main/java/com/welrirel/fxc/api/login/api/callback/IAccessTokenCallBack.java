/*
 * Receives a ready access token, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IAccessTokenCallBack {
    public void onAccessTokenPrepared(String AccessToken);

    public void onError(String errMsg);
}
