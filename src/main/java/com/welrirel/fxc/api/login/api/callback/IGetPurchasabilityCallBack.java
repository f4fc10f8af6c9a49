/*
 * Reports a purchasability check as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetPurchasabilityCallBack {
    void onResponseGetPurchasability(boolean status, String errorInfo);
}
