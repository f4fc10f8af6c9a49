/*
 * Stand-in for the device's voice SDK (iFlytek Xiri), a device service: the scene that a page
 * registers its listener with while it is on show. No voice service runs here to call it.
 */
package com.iflytek.xiri.scene;

import android.content.Context;

public class Scene {
    public Scene(Context context) {
    }

    public void init(ISceneListener listener) {
    }

    public void release() {
    }
}
