/*
 * Returns saved accounts as a list of Account.AccountPassword, the element type
 * LocalAccountData.JsonArrayAccount holds, plus a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

import com.welrirel.fxc.api.login.api.Account;

import java.util.ArrayList;

public interface IRecordAccountsCallBack {
    void onResponseRecordAccous(boolean status, ArrayList<Account.AccountPassword> jsonarrayAccount,
                                String errorInfo);
}
