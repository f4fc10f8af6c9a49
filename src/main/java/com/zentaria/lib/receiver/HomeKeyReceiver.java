package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener of the Home key, which the system reports as ACTION_CLOSE_SYSTEM_DIALOGS with
 * the reason "homekey"; a long press reports "recentapps".
 */
public class HomeKeyReceiver extends BroadcastReceiver {
    private static final String REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_LONG_PRESS = "recentapps";

    private HomeKeyListener mListener;

    public interface HomeKeyListener {
        void onHomeKeyPress(boolean isLongPress);
    }

    public HomeKeyReceiver(HomeKeyListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || !Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra(REASON);
        if (REASON_HOME_KEY.equals(reason)) {
            mListener.onHomeKeyPress(false);
        } else if (REASON_LONG_PRESS.equals(reason)) {
            mListener.onHomeKeyPress(true);
        }
    }
}
