/*
 * Reports a pay order status query as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IGetPayOrderStatusCallBack {
    void onResponsePayOrderStatus(boolean status, String errorInfo);
}
