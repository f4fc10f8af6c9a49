/*
 * Generic success-or-failure callback, typed separately for response data and error.
 */
package com.welrirel.fxc.lib.advert.callback;

public interface ResponseCallback<T, E> {
    void onSuccess(T responseData);
    void onFailure(E error);
}
