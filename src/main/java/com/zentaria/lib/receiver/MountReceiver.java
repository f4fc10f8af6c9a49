/*
 * Maps storage broadcasts onto a two-method listener. Eject and unmounted both report
 * onMediaUnmount, and mounted reports onMediaMount. Other actions are ignored, as is every
 * broadcast while the listener is null.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MountReceiver extends BroadcastReceiver {

    private MountListener mMountListener;

    public interface MountListener  {
        void onMediaMount();
        void onMediaUnmount();
    }

    public MountReceiver(MountListener mMountListener) {
        this.mMountListener = mMountListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Eject and unmounted share one branch, so the listener cannot tell them apart.
        if(Intent.ACTION_MEDIA_EJECT.equals(intent.getAction()) || Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
            if(mMountListener != null) {
                mMountListener.onMediaUnmount();
            }
        } else if(Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
            if(mMountListener != null) {
                mMountListener.onMediaMount();
            }
        }
    }
}
