/*
 * Splits a third-party payment outcome into a no-argument success call and a failure message.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IThirdPartyPaymentCallBack {
    void onPaymentSuccess();

    void onPaymentFail(String errorMsg);
}
