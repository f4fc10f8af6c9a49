/*
 * Stand-in for the account app's service (package com.welrirel.fxc.account, action
 * com.welrirel.fxc.account.AccountService), a sign-in service. It answers over AccountAidl with the
 * account that this device's account store holds.
 */
package standin;

import android.content.Context;
import android.os.RemoteException;

import com.welrirel.fxc.api.login.api.AccountAidl;
import com.welrirel.fxc.api.login.api.AccountDBCallback;
import com.welrirel.fxc.api.login.api.AccountStatusCallBack;
import com.welrirel.fxc.api.login.api.LocalAccountData;
import com.welrirel.fxc.api.login.userdata.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountServiceStandIn extends AccountAidl.Stub {
    private final Context context;

    public AccountServiceStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void getAccountDBCallback(AccountDBCallback callback) throws RemoteException {
        LocalAccountData data = AccountUtils.includeAccountDB(context);
        callback.getAccountDB(data.isLogin ? "" : data.RootCause, data.isLogin ? data.accountDB : null);
    }

    @Override
    public void getAccountStatusCallBack(AccountStatusCallBack callback) throws RemoteException {
        LocalAccountData data = AccountUtils.includeAccountDB(context);
        try {
            JSONObject status = new JSONObject();
            status.put("Code", 1);
            status.put("LoginStatus", data.isLogin ? 1 : 0);
            if (data.isLogin) {
                status.put("Account", data.accountDB.getAccount());
                status.put("DisplayName", data.accountDB.getDisplayName());
            }
            callback.getAccountStatus(status.toString());
        } catch (JSONException e) {
            throw new RemoteException(e.toString());
        }
    }
}
