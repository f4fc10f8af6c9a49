/*
 * Stand-in for the device's voice SDK (iFlytek Xiri), a device service: the spoken reply to a
 * voice command. No voice service runs here to speak it.
 */
package com.iflytek.xiri;

import android.content.Context;
import android.content.Intent;

public class Feedback {
    public Feedback(Context context) {
    }

    public void begin(Intent intent) {
    }

    public void feedback(String text, int mode) {
    }
}
