/*
 * Delivers a client id together with a message string, with no success flag.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetClientIDCallBack {
    void onResponseClientId(String clientId, String message);
}
