/*
 * Reports a movie selling-way query as a success flag and string error code.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IQueryMovieSellingWayCallBack {
    void onResponseQueryMovieSellingWayCall(boolean status, String errorCode);
}
