/*
 * Receives the local AccountDB once prepared, or an error message through onError.
 */
package com.welrirel.fxc.api.login.api.callback;

import com.welrirel.fxc.api.login.api.AccountDB;

public interface IGetLocalAccountDataCallBack {
    public void onAccountDataPrepared(AccountDB accountDB);

    public void onError(String errMsg);
}
