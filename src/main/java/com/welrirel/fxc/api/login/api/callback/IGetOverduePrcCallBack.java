/*
 * Delivers a single errorInfo string, with no success flag or code.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetOverduePrcCallBack {
    void onResponseOverduePrc(String errorInfo);
}
