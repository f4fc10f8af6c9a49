/*
 * Calls exitMedia on the supplied callback when either of two shutdown-style broadcasts arrives.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SystemStatusReceiver extends BroadcastReceiver {
    /**
     * Instance fields rather than static constants, so they are read through a receiver object;
     * the receiver only sees these actions if it is registered with an IntentFilter that lists
     * them.
     */
    public final String FXC_SHARP_RAPID_DC_OFF = "com.welrirel.rapid.dc.off";
    public final String FXC_MEDIAINFO_SHUTDOWN = "com.fxc.mediainfo.shutdown";

    private Context mContext;

    private SystemStatusListenerCallback systemStatusListenerCallback;

    public interface SystemStatusListenerCallback {
        void exitMedia();
    }

    public SystemStatusReceiver(Context context, SystemStatusListenerCallback systemStatusListenerCallback) {
        mContext = context;
        this.systemStatusListenerCallback = systemStatusListenerCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both actions lead to the same exitMedia call, and the intent's extras are not read.
        if (intent.getAction().equals(FXC_SHARP_RAPID_DC_OFF) ||
                intent.getAction().equals(FXC_MEDIAINFO_SHUTDOWN)) {
            if (systemStatusListenerCallback != null) {
                systemStatusListenerCallback.exitMedia();
            }
        }
    }
}
