package com.welrirel.fxc.analytics.logcat;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps this process's log: a background thread copies logcat's lines for the process into
 * files/logcat/<date>.log. Where logcat can't be run, nothing is kept.
 */
public class LogcatHelper {
    private static final String TAG = "LogcatHelper";
    private static Thread sThread;

    public static synchronized void init(Context context) {
        if (sThread != null) {
            return;
        }
        final File dir = new File(context.getFilesDir(), "logcat");
        sThread = new Thread(new Runnable() {
            @Override
            public void run() {
                dir.mkdirs();
                String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                try (OutputStream out = new FileOutputStream(new File(dir, day + ".log"), true)) {
                    java.lang.Process logcat = Runtime.getRuntime().exec(
                            new String[]{"logcat", "-v", "time", "--pid=" + Process.myPid()});
                    try (InputStream in = logcat.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (Exception e) {
                    Log.w(TAG, "logcat not kept: " + e);
                }
            }
        }, TAG);
        sThread.setDaemon(true);
        sThread.start();
    }
}
