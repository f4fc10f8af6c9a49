package com.zentaria.lib.multiplex;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** Runs the task on the main (UI) thread. */
    public static void runUITask(Runnable task) {
        sMainHandler.post(task);
    }
}
