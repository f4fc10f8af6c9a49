/*
 * Callback pair for an operation that ends with either a result string or an error code and
 * message.
 */
package com.zentaria.lib.receiver;

public interface ImpCallback {
    void onSuccess(String result);

    void onError(int code, String msg);
}
