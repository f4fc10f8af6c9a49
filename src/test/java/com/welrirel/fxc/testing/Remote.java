package com.welrirel.fxc.testing;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * The TV remote on a dialog: once the window has settled, each key goes to it and on to its focused
 * view; an arrow that no view takes moves the focus, as Android's view root does with such a key.
 */
public final class Remote {
    private Remote() {
    }

    public static void press(Dialog dialog, int keyCode) {
        ShadowLooper.idleMainLooper();
        View root = dialog.getWindow().getDecorView();
        if (!root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode))) {
            int direction = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                    : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                    : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                    : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
            View focused = root.findFocus();
            View next = direction == 0 || focused == null ? null : focused.focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        ShadowLooper.idleMainLooper();
    }
}
