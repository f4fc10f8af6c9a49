/*
 * Relays account broadcasts to a caller-supplied callback. A login-status action becomes login or
 * logout depending on its boolean extra, and a bind-success action becomes updateToken. The two
 * checks are independent ifs, and nothing is dispatched while the callback is null.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentaria.lib.log.LogUtil;

public class AccountReceiver extends BroadcastReceiver {
    private Context mContext;
    private AccountListenerCallback accountListenerCallback;

    public interface AccountListenerCallback {
        void login();

        void logout();

        void updateToken();
    }

    public AccountReceiver(Context context, AccountListenerCallback accountListenerCallback) {
        mContext = context;
        this.accountListenerCallback = accountListenerCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.v("intent : " + intent.getAction());
        if ("com.welrirel.fxc.intent.action.loginstatus".equals(intent.getAction())
                && accountListenerCallback != null) {
            // A missing login_status extra defaults to false, so that intent is treated as a
            // logout.
            boolean status = intent.getBooleanExtra("login_status", false);
            if (status) {
                accountListenerCallback.login();
            } else {
                accountListenerCallback.logout();
            }
        }
        // Checked after the login-status branch rather than as an else, but an intent has one
        // action, so at most one branch runs.
        if ("com.welrirel.fxc.broadcast.bindsuccess".equals(intent.getAction())
                && accountListenerCallback != null) {
            accountListenerCallback.updateToken();
        }
    }
}
