/*
 * Reports an image code result as a success flag and the string patah.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IImgSecretCodeCallBack {
    void onResponseImgSecretCode(boolean status, String patah);
}
