/*
 * Full-screen overlay dialog that starts authentication when created and shows progress from
 * status broadcasts. onCreate registers the receiver, finds the views, then starts the run.
 * Without a network it shows a waiting text and reports failure after 8 s. Failure or success
 * schedules a close 4 s later, and a retry broadcast cancels any pending close. dismiss() writes a
 * system property, unregisters the receiver and drops pending messages, so the receiver and timers
 * last only as long as the dialog.
 */
package com.welrirel.fxc.share.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentaria.lib.ipc.SysDataHelper;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.NetTools;
import com.welrirel.fxc.authid.FxcAuthID;
import com.welrirel.fxc.mod.dialog.R;

public class DialogMgtvAuthGuide extends Dialog {

    private Context context;
    private TextView authProcessTv;
    private TextView authFailedTipTv;
    /**
     * The no-argument Handler binds to the constructing thread's Looper. NO_NETWORK_DISMISS shows
     * the failure, which in turn schedules DISMISS.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DISMISS) {
                dismiss();
            } else if (msg.what == NO_NETWORK_DISMISS) {
                authFailed();
            }
        }
    };
    private static final int DISMISS = 100;
    private static final int NO_NETWORK_DISMISS = 101;
    /**
     * Delays are in milliseconds. Offline, failure shows after 8000 ms and the dialog closes 4000
     * ms later, 12 s after creation.
     */
    private static final int NO_NETWORK_DELAY_DISMISS = 8000;
    private static final int DELAY_DISMISS = 4000;

    public DialogMgtvAuthGuide(@NonNull Context context) {
        super(context, R.style.fullDialog);
        this.context = context;
        initWindow(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mgtv_auth_guide_dialog);
        LogUtil.d("oncreate");
        // Registration comes before startAuth so a status broadcast sent right after the start is
        // received. initView must also precede it, because the offline path writes authProcessTv.
        registerBroadCast();
        initView();
        startAuth();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LogUtil.d("dismiss");
        SysDataHelper.setProp(context, "runtime.fxc.authid.boot", "1");
        // Unregistering pairs with the registration in onCreate. Purging messages keeps a queued
        // DISMISS from calling dismiss() again after close.
        context.unregisterReceiver(authReceiver);
        handler.removeCallbacksAndMessages(null);
    }

    private void initWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.mgtv_auth_guide_dialog, null);
        Window window = getWindow();
        // From API 26 an app overlay window must use TYPE_APPLICATION_OVERLAY. Older releases use
        // TYPE_SYSTEM_ALERT, and both let the dialog appear over other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        window.setContentView(contentView);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background plus MATCH_PARENT on both axes makes the window cover the whole
        // screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);

    }

    private void registerBroadCast() {
        IntentFilter authFilter = new IntentFilter();
        authFilter.addAction("com.welrirel.intent.AuthIDStatusSuccess");
        authFilter.addAction("com.welrirel.intent.AuthIDStatusRetry");
        authFilter.addAction("com.welrirel.intent.AuthIDStatusForceRetry");
        authFilter.addAction("com.welrirel.intent.AuthIDStatusFail");
        context.registerReceiver(authReceiver, authFilter);
    }

    private void initView() {
        authProcessTv = (TextView) findViewById(R.id.auth_process);
        authFailedTipTv = (TextView) findViewById(R.id.auth_failed_tip);
    }

    private void startAuth() {
        if (NetTools.getNetworkConnect(context)) {
            // Before a new run, clears the lock property and the shared static status that
            // FxcAuthID keeps.
            SysDataHelper.setProp(context, "runtime.fxc.authid.lock", "0");
            FxcAuthID.mAuthIDStatus = FxcAuthID.FxcAuthIDStatus.DEFAUL;
            FxcAuthID.getInstance(context).startAuthID();
        } else {
            authProcessTv.setText(R.string.mgtv_network_waiting);
            // Clearing first leaves only one timed message pending.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(NO_NETWORK_DISMISS, NO_NETWORK_DELAY_DISMISS);
        }
    }

    private void authFailed() {
        authProcessTv.setText(R.string.mgtv_auth_failed);
        authFailedTipTv.setVisibility(View.VISIBLE);
        // Cancels any earlier timer so the 4000 ms close counts from this failure.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(DISMISS, DELAY_DISMISS);
    }

    private BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.d("action : " + action);
            // A retry shows the in-progress text and cancels a pending close, so a failure
            // countdown stops while the retry runs. Success schedules a close after 4000 ms,
            // failure goes through authFailed, and other actions are ignored.
            if ("com.welrirel.intent.AuthIDStatusRetry".equals(action)
                    || "com.welrirel.intent.AuthIDStatusForceRetry".equals(action)) {
                authProcessTv.setText(R.string.mgtv_authing);
                authFailedTipTv.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
            } else if ("com.welrirel.intent.AuthIDStatusSuccess".equals(action)) {
                authProcessTv.setText(R.string.mgtv_auth_success);
                authFailedTipTv.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(DISMISS, DELAY_DISMISS);
            } else if ("com.welrirel.intent.AuthIDStatusFail".equals(action)) {
                authFailed();
            }
        }
    };
}
