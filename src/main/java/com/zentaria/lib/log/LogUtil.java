/*
 * Wraps android.util.Log behind one global on/off switch and tags each message with the caller's
 * file, method and line number. The one-argument methods use the shared default tag and add a
 * level label such as "[info]". The two-argument methods use the given tag and add no label. TAG
 * and logGate are static, so setTag and open affect every later call in the process.
 */
package com.zentaria.lib.log;

import android.util.Log;

public class LogUtil {
    /**
     * Used only by the one-argument methods; setTag replaces it for all later calls.
     */
    private static String TAG = "FxcLog";
    /**
     * Starts as true. When false, every logging method skips both the stack walk and the write.
     */
    private static boolean logGate = true;

    /**
     * 设置默认TAG
     */
    public static void setTag(String tag) {
        TAG = tag;
    }

    /**
     * 控制LOG开关
     */
    public static void open(boolean flag) {
        logGate = flag;
    }

    /**
     * 使用默认TAG，使用INFO级别输出LOG
     */
    public static void i(String msg) {
        // The gate is checked before buildMessage, so no stack trace is created while logging is
        // off.
        if (logGate) {
            String str = buildMessage(msg);
            Log.i(TAG, "[info]" + str);
        }
    }

    /**
     * 使用默认TAG，使用DEBUG级别输出LOG
     */
    public static void d(String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.d(TAG, "[debug]" + str);
        }
    }

    /**
     * 使用默认TAG，使用ERROR级别输出LOG
     */
    public static void e(String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.e(TAG, "[errer]" + str);
        }
    }

    /**
     * 使用默认TAG，使用VERBOSE级别输出LOG
     */
    public static void v(String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.v(TAG, "[verbose]" + str);
        }
    }

    /**
     * 使用默认TAG，使用WARN级别输出LOG
     */
    public static void w(String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.w(TAG, "[warn]" + str);
        }
    }

    /**
     * 使用提供TAG，使用INFO级别输出LOG
     */
    public static void i(String tag, String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.i(tag, str);
        }
    }

    /**
     * 使用提供TAG，使用DEBUG级别输出LOG
     */
    public static void d(String tag, String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.d(tag, str);
        }
    }

    /**
     * 使用提供TAG，使用ERROR级别输出LOG
     */
    public static void e(String tag, String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.e(tag, str);
        }
    }

    /**
     * 使用提供TAG，使用VERBOSE级别输出LOG
     */
    public static void v(String tag, String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.v(tag, str);
        }
    }

    /**
     * 使用提供TAG，使用WARN级别输出LOG
     */
    public static void w(String tag, String msg) {
        if (logGate) {
            String str = buildMessage(msg);
            Log.w(tag, str);
        }
    }

    /**
     * 封装了LOG
     */
    public static String buildMessage(String msg) {
        String strOut = "";
        // Index 2 assumes exactly one LogUtil method between the caller and this frame. Frame 0 is
        // buildMessage, frame 1 is for example i, and frame 2 is its caller, giving output like
        // "[MainActivity.java.onCreate#42]hello". Calling buildMessage directly reports the frame
        // one level above the real caller.
        StackTraceElement caller = new Throwable().fillInStackTrace()
                .getStackTrace()[2];
        strOut = "[" + caller.getFileName() + "." + caller.getMethodName()
                + "#" + caller.getLineNumber() + "]" + msg;
        return strOut;
    }

}
