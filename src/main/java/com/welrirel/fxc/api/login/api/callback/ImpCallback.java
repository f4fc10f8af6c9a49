/*
 * Generic callback: a result string on success, or an integer status code with an error message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ImpCallback {
    public void onSuccess(String result);

    public void onError(int statusCode, String errorMsg);
}
