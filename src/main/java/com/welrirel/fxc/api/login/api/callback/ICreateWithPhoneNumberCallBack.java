/*
 * Reports a phone-number registration result as a success flag and info text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface ICreateWithPhoneNumberCallBack {
    void onRegisterUserResponse(boolean status, String info);
}
