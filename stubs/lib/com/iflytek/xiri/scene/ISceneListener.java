/*
 * Stand-in for the device's voice SDK (iFlytek Xiri), a device service: a page that takes voice
 * commands answers the commands it offers (onQuery) and carries one out (onExecute).
 */
package com.iflytek.xiri.scene;

import android.content.Intent;

public interface ISceneListener {
    String onQuery();

    void onExecute(Intent intent);
}
