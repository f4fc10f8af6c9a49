/*
 * Handles a broadcast by clearing the stored IP through ParamsUtil and then asking ApiClient for
 * the device IP again. Intents without an action are ignored, and on Android N or later the
 * receiver does nothing at all.
 */
package com.welrirel.fxc.lib.advert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.welrirel.fxc.lib.advert.utils.ParamsUtil;

public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent){
        if(intent.getAction() == null){
            return;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            Log.i(NetworkStatusReceiver.class.getSimpleName(), "onReceive: action=" + intent.getAction());
            ParamsUtil.getInstance(context).resetIP();
            ApiClient.getInstance(context).getDeviceIp(0);
        }
    }


}
