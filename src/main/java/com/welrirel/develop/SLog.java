package com.welrirel.develop;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Log utility class which uses String.format for ease of use
 */
public class  SLog {

    /**
     * Modes for setForceLog. Any other value behaves like UNSPECIFIED.
     */
    public static final int UNSPECIFIED = 0;
    public static final int ALWAYS_ON = 1;
    public static final int ALWAYS_OFF = 2;

    // Must be initialized before DEBUGGABLE, which logs while it is computed.
    private static String TAG = "SHARP_DEV-" + Version.NAME;

    /**
     * Fixed once at class load. While it is computed it still reads false, and sForceLogging still
     * reads 0 because its initializer runs later. So getProp's own logs depend only on
     * Log.isLoggable.
     */
    public static final boolean DEBUGGABLE = isDebugVersion();
    public static final boolean TRACE_EVENT = DEBUGGABLE;

    /**
     * Starts as ALWAYS_ON, so by default every level is logged whatever the build.
     */
    private static int sForceLogging = 1;

    private SLog() {
    }

    public static void setLogTag(final String tag) {
        TAG = tag;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void setForceLog(final int forceLogging) {
        sForceLogging = forceLogging;
    }

    public static boolean isLoggable(final String tag, final int level) {
        if (sForceLogging == ALWAYS_ON)
            return true;
        if (sForceLogging == ALWAYS_OFF)
            return false;
        // In UNSPECIFIED mode a debuggable build logs DEBUG and above. VERBOSE, and every level on
        // other builds, needs Log.isLoggable to allow the tag.
        return (DEBUGGABLE && level > Log.VERBOSE) || Log.isLoggable(tag, level);
    }

    /**
     * Send a debug log message.
     */
    public static void d(final String fmt, final String msg, final Object... args) {
        // The level check always uses TAG, never the per-call prefix.
        if (isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, buildMessage(fmt, msg, args));
        }
    }

    /**
     * Send a debug log message.
     */
    public static void d(final Object obj, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, buildMessage(getPrefixFromObject(obj), msg, args));
        }
    }

    /**
     * Send an info log message.
     */
    public static void i(final String fmt, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, buildMessage(fmt, msg, args));
        }
    }

    /**
     * Send an info log message.
     */
    public static void i(final Object obj, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, buildMessage(getPrefixFromObject(obj), msg, args));
        }
    }

    /**
     * Send a verbose log message.
     */
    public static void v(final String fmt, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, buildMessage(fmt, msg, args));
        }
    }

    /**
     * Send a verbose log message.
     */
    public static void v(final Object obj, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, buildMessage(getPrefixFromObject(obj), msg, args));
        }
    }

    /**
     * Send a warn log message.
     */
    public static void w(final String fmt, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, buildMessage(fmt, msg, args));
        }
    }

    /**
     * Send a warn log message.
     */
    public static void w(final Object obj, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, buildMessage(getPrefixFromObject(obj), msg, args));
        }
    }

    /**
     * Send an error log message.
     */
    public static void e(final String fmt, final Throwable tr, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, buildMessage(fmt, msg, args), tr);
        }
    }

    /**
     * Send an error log message.
     */
    public static void e(final Object obj, final Throwable tr, final String msg, final Object... args) {
        if (isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, buildMessage(getPrefixFromObject(obj), msg, args), tr);
        }
    }

    /**
     * Send a wtf ("What a Terrible Failure") log message.
     */
    public static void wtf(final String fmt, final Throwable tr, final String msg, final Object... args) {
        // wtf skips isLoggable, so ALWAYS_OFF does not silence it.
        Log.wtf(TAG, buildMessage(fmt, msg, args), tr);
    }

    /**
     * Send a wtf log message.
     */
    public static void wtf(final Object obj, final Throwable tr, final String msg, final Object... args) {
        Log.wtf(TAG, buildMessage(getPrefixFromObject(obj), msg, args), tr);
    }

    /**
     * Send a wtf log message.
     */
    public static void wtf(final String fmt, final String msg, final Object... args) {
        final String message = buildMessage(fmt, msg, args);
        // The exception is built here so the report carries a stack trace from the caller.
        Log.wtf(TAG, message, new IllegalStateException(message));
    }

    /**
     * Send a wtf log message.
     */
    public static void wtf(final Object obj, final String msg, final Object... args) {
        final String message = buildMessage(getPrefixFromObject(obj), msg, args);
        Log.wtf(TAG, message, new IllegalStateException(message));
    }

    /**
     * Get the string name of the class for the purpose of tagging the log
     * message.
     *
     * @param obj
     * @return string
     */
    private static String getPrefixFromObject(final Object obj) {
        return obj == null ? "<null>" : obj.getClass().getSimpleName();
    }

    /**
     * Builds a log message from a format string and an arguments array.
     *
     * @param fmt
     * @param args
     * @return string
     */
    private static String buildMessage(String p, String fmt, final Object... args) {
        try {
            // Without args, msg is used verbatim, so d(this, "100%") logs "Foo: 100%" instead of
            // failing on the lone %.
            if (args != null && args.length != 0) {
                fmt = String.format(Locale.US, fmt, args);
            }
        } catch (IllegalFormatException ife) {
            // args is non-null here because only the format call can throw. This nested call's own
            // format is valid, so it does not fail again.
            e("Log", ife, "IllegalFormatException: formatString='%s' numArgs=%d", fmt, args.length);
            fmt = fmt + " (An error occurred while formatting the message.)";
        }

        // For example, prefix "Player", msg "vol=%d" and arg 5 give "Player: vol=5".
        return String.format(Locale.US, "%s: %s", p, fmt);
    }

    /**
     * Check if the property is for system debug version.
     *
     * @return boolean
     */
    private static boolean isDebugVersion() {
        // Only exactly 1 counts. A missing property or a failed lookup gives 0, which means not
        // debuggable.
        return getProp("ro.debuggable", 0) == 1 ;
    }

    /**
     * Get integer property of the key(Java - Base on android.os.SystemProperties)
     *
     * @param key
     * @param def
     * @return integer
     */
    private static int getProp(String key, int def) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. Any
            // failure leaves def unchanged.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getInt = systemPropertiesClass.getMethod("getInt", String.class, int.class);
            // getInt is static, so the receiver passed here is ignored.
            def = (Integer)getInt.invoke(systemPropertiesClass, key, def);
        } catch (Exception ex) {
            e(TAG, ex, "getProp: error!");
        }
        // Logs the result, which is the default when the lookup failed.
        d(TAG, "getProp: key - %s, value - %s", key, def);
        return def;
    }

    public static void traceEvent(Object obj, Object event) {
        // Events are traced only on debuggable builds, and at VERBOSE level.
        if (!TRACE_EVENT)
            return;
        // The event text goes in as msg with no args, so any % in it is not formatted.
        v(obj, event == null ? "null" : event.toString());
    }

    public static void traceEvent(String prefix, Object event) {
        if (!TRACE_EVENT)
            return;
        v(prefix, event == null ? "null" : event.toString());
    }

}
