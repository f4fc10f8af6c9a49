/*
 * Reports a knowledge purchasability check: success flag, string error code and info.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IKnowledgePurchasabilityCallBack {
    void onResponseKnowledgePurchasability(boolean status, String errorCode, String errorInfo);
}
