/*
 * Receives an account status string; unlike its siblings it has no onError method.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetAccountStatusCallBack {
    public void onAccountStatusPrepared(String status);
}
