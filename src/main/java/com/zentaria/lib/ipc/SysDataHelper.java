/*
 * Sends settings and system-property writes to a separate settings agent service over a bound
 * binder interface, and reads settings and properties mostly in-process. Writes take one of two
 * paths, depending on whether the caller gives a SysDataListener. The typed public setters turn
 * numbers into text and add a type tag, then call one of the two private write paths. Both paths
 * share a static service proxy, a binding flag and a queue of pending writes, which
 * onServiceConnected empties. Global and System settings are read straight through the content
 * resolver, and properties through reflection on SystemProperties. getWiFiSSID is the only call
 * shown that needs an already-connected proxy.
 */
package com.zentaria.lib.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SysDataHelper {

    private static final boolean OTA_SETTINGS_SERVICE = true;

    /**
     * Null until onServiceConnected sets it, and set back to null on disconnect or unbind; every
     * write path checks it before calling the service.
     */
    private static ISettingsAgentService iSettingsAgentService;
    /**
     * Cached on the first call to produceBaseProviderUri and never refreshed, so the system
     * signature is read at most once per process.
     */
    private static String signature;
    /**
     * Set while a bind that the system accepted has not connected yet. Writes asked for meanwhile
     * wait in pendingWrites and are sent, in order, once the service connects.
     */
    private static boolean binding;
    /**
     * Also serves as the lock that makes the proxy and binding changes atomic with respect to
     * queuing a write.
     */
    private static final List<Runnable> pendingWrites = new ArrayList<>();

    /**
     * One shared connection object is used by bindService, rebindService and unbindService, so a
     * single unbindService call undoes whichever of them bound it.
     */
    private static ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.v(name.getPackageName() + ", " + service.toString());
            List<Runnable> writes;
            // The proxy is set, the flag cleared and the queue copied under one lock, so
            // waitForBind cannot add a write after the copy is taken and have it stranded.
            synchronized (pendingWrites) {
                iSettingsAgentService
                        = ISettingsAgentService.Stub.asInterface(service);
                binding = false;
                writes = new ArrayList<>(pendingWrites);
                pendingWrites.clear();
            }
            // Queued writes run after the lock is released, on the main thread where Android
            // delivers this callback. Each replay then sees a non-null proxy with binding false,
            // so waitForBind lets it through instead of queuing it again.
            for (Runnable write : writes) {
                write.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.v(name.getPackageName() + "");
            // Only the proxy is cleared; binding stays false, so the next write with a context
            // starts a new bind, and one without a context is logged as not ready.
            iSettingsAgentService = null;
        }
    };

    /**
     * Shared by the setter without a caller listener and by getter; only onError does anything, so
     * failures of those calls are visible only as printed stack traces.
     */
    private static ISettingsAgentListener.Stub listener =
            new ISettingsAgentListener.Stub() {

                @Override
                public void onStart() {
                }
                @Override
                public void onFinish() {
                }
                @Override
                public void onError(FxcIpcInfo info) {
                    if (info != null) {
                        info.getThrowable().printStackTrace();
                    }
                }
                @Override
                public void onProgress(FxcIpcInfo info) {
                }
                @Override
                public void onSuccess() {
                }
            };

    /**
     * Binds only when no proxy exists, and sets binding to whether the system accepted the bind. A
     * second call before the connection arrives binds again and overwrites binding with that
     * call's result.
     */
    public static void bindService(Context context) {
        if (iSettingsAgentService == null) {
            LogUtil.v("service binding!!!");
            Intent intent = new Intent();
            intent.setAction(
                    "com.welrirel.fxc.upgrade.intent.action.SettingsAgentService");
            intent.setPackage("com.welrirel.fxc.upgrade");
            // The application context is used so that the binding does not belong to a short-lived
            // component such as an Activity.
            binding = context.getApplicationContext()
                    .bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } else {
            LogUtil.v("service ready!!!");
        }
    }

    /**
     * Queued writes are not discarded here; they stay in pendingWrites and run at the next
     * successful connect.
     */
    public static void unbindService(Context context) {
        context.getApplicationContext().unbindService(conn);
        synchronized (pendingWrites) {
            iSettingsAgentService = null;
            binding = false;
        }
    }

    /**
     * Unlike bindService, this binds whatever the proxy state is and leaves binding untouched, so
     * writes made before the new connection arrives are not queued.
     */
    public static void rebindService(Context context) {
        LogUtil.v("service binding!!!");
        Intent intent = new Intent();
        intent.setAction(
                "com.welrirel.fxc.upgrade.intent.action.SettingsAgentService");
        intent.setPackage("com.welrirel.fxc.upgrade");
        context.getApplicationContext()
                .bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private static Uri.Builder produceBaseProviderUri(Context context) {
        Uri.Builder builder = new Uri.Builder()
                .scheme(SysDataProviderUtil.SCHEME)
                .authority(SysDataProviderUtil.AUTHORITY);
        if (signature == null) {
            signature = FxcTools.getSystemSignatures(
                    context.getApplicationContext())
                    .replaceAll(":", "");
        }
        builder.appendPath(signature);
        return builder;
    }

    /**
     * Write with no result for the caller: failures are only printed or logged. If context is
     * non-null and nothing is bound, this starts a bind, and the write waits for it to connect.
     * With a null context it never binds.
     */
    private static void setter(
            Context context,
            String namespace, String type, String key, String value
    ) {
        // Only a caller with a context can start a bind; a null context uses whatever proxy is
        // already there.
        if (context != null) {
            if (iSettingsAgentService == null) {
                bindService(context);
            }
        }
        // If a bind is under way, the write is kept as a replay with a null context and the call
        // returns at once. The null context stops the replay from starting another bind or a
        // rebind when it runs inside onServiceConnected.
        if (waitForBind(() -> setter(null, namespace, type, key, value))) {
            return;
        }
        // This point is reached with a null proxy when no bind was started, or when the system
        // refused it (bindService returned false).
        if (iSettingsAgentService != null) {
            try {
                // The namespace picks the remote method, and type is passed through unchanged; for
                // prop and command writes it is null.
                switch (namespace) {
                    case SysDataProviderUtil.PRIMARY_PATH_PROP:
                        iSettingsAgentService.setProp(
                                listener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_COMMAND:
                        iSettingsAgentService.setCommand(
                                listener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_GLOBAL:
                        iSettingsAgentService.setGlobal(
                                listener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_SYSTEM:
                        iSettingsAgentService.setSystem(
                                listener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_SECURE:
                        iSettingsAgentService.setSecure(
                                listener, type, key, value
                        );
                        break;
                    // An unrecognised namespace throws here; the catch below only prints it, so
                    // nothing is sent and the caller is not told.
                    default:
                        throw new IOException("Unknown type - " + type);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // DeadObjectException means the service process is gone. A rebind is tried only
                // when a context was given, so queued replays never rebind.
                if (e instanceof DeadObjectException) {
                    LogUtil.d("service dead!!! "
                            + (context != null ? "rebinding service" : ""));
                    if (context != null) {
                        rebindService(context);
                    }
                }
            }
        } else {
            // Without a proxy the write is dropped; this log line is the only trace of it.
            LogUtil.e("service not ready!!! "
                    + namespace + ", " + key + " = " + value + ", "
                    + "write failure!"
            );
        }
    }

    /** Keeps the write for the bind under way, if there is one; false when none is. */
    private static boolean waitForBind(Runnable write) {
        synchronized (pendingWrites) {
            if (iSettingsAgentService == null && binding) {
                pendingWrites.add(write);
                return true;
            }
            return false;
        }
    }

    /**
     * Follows the same bind, queue and dispatch steps as the private setter, but reports the
     * outcome to listener. Remote results come through onSuccess or onError, and local problems
     * are reported here through onFailure.
     */
    public static void setter(
            Context context,
            String namespace, String type, String key, String value,
            final SysDataListener listener
    ) {
        if (context != null) {
            if (iSettingsAgentService == null) {
                bindService(context.getApplicationContext());
            }
        }
        // The replay carries the listener, so a write queued during a bind still reports its
        // outcome when it runs after the connection arrives.
        if (waitForBind(() -> setter(null, namespace, type, key, value, listener))) {
            return;
        }
        if (iSettingsAgentService != null) {
            try {
                // A new stub is made for each call so that it can hold this caller's listener.
                // onError becomes onFailure with the info's throwable, onSuccess is passed on, and
                // onStart, onFinish and onProgress are ignored.
                ISettingsAgentListener.Stub agentListener
                        = new ISettingsAgentListener.Stub() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onFinish() {
                    }
                    @Override
                    public void onError(FxcIpcInfo info) {
                        if (listener != null) {
                            listener.onFailure(info.getThrowable());
                        }
                    }
                    @Override
                    public void onProgress(FxcIpcInfo info) {
                    }
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                };
                switch (namespace) {
                    case SysDataProviderUtil.PRIMARY_PATH_PROP:
                        iSettingsAgentService.setProp(
                                agentListener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_COMMAND:
                        iSettingsAgentService.setCommand(
                                agentListener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_GLOBAL:
                        iSettingsAgentService.setGlobal(
                                agentListener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_SYSTEM:
                        iSettingsAgentService.setSystem(
                                agentListener, type, key, value
                        );
                        break;
                    case SysDataProviderUtil.PRIMARY_PATH_SECURE:
                        iSettingsAgentService.setSecure(
                                agentListener, type, key, value
                        );
                        break;
                    default:
                        throw new IOException("Unknown type - " + type);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof DeadObjectException) {
                    LogUtil.d("service dead!!! "
                            + (context != null ? "rebinding service" : ""));
                    if (context != null) {
                        rebindService(context);
                    }
                }
                // Every exception from the dispatch is reported, after any rebind attempt,
                // including DeadObjectException and the IOException for an unknown namespace.
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        } else {
            LogUtil.e("service not ready!!! "
                    + namespace + ", " + key + " = " + value + ", "
                    + "write failure!"
            );
            // The failure passed to the listener carries the same text as the log line above, so
            // both point to the same namespace, key and value.
            if (listener != null) {
                listener.onFailure(new Exception("service not ready!!! "
                        + namespace + ", " + key + " = " + value + ", "
                        + "write failure!"
                ));
            }
        }
    }

    /**
     * Property writes send no type tag; the value text is passed through as it is.
     */
    public static void setProp(Context context, String key, String value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_PROP,
                null, key, value
        );
    }

    public static void setProp(
            Context context, String key, String value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_PROP,
                null, key, value, listener
        );
    }

    /**
     * String values are tagged TYPE_STRING and sent unchanged.
     */
    public static void setGlobal(Context context, String key, String value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_STRING, key, value
        );
    }

    public static void setGlobal(
            Context context, String key, String value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_STRING, key, value, listener
        );
    }

    /**
     * Numbers are sent as text from String.valueOf with a matching type tag; for example, 1.5f is
     * sent as "1.5" tagged TYPE_FLOAT.
     */
    public static void setGlobal(Context context, String key, float value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value)
        );
    }

    public static void setGlobal(
            Context context, String key, float value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value),
                listener
        );
    }

    /**
     * Long values go through String.valueOf, so 10L is sent as "10" tagged TYPE_LONG.
     */
    public static void setGlobal(Context context, String key, long value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value)
        );
    }

    public static void setGlobal(
            Context context, String key, long value, SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value),
                listener
        );
    }

    /**
     * Int values go through String.valueOf, so -3 is sent as "-3" tagged TYPE_INT.
     */
    public static void setGlobal(Context context, String key, int value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value)
        );
    }

    public static void setGlobal(
            Context context, String key, int value, SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_GLOBAL,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value),
                listener
        );
    }

    /**
     * Mirrors the setGlobal overloads, but each write is routed to setSystem on the service.
     */
    public static void setSystem(Context context, String key, String value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_STRING, key, value
        );
    }

    public static void setSystem(
            Context context, String key, String value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_STRING, key, value, listener
        );
    }

    public static void setSystem(Context context, String key, float value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value)
        );
    }

    public static void setSystem(
            Context context, String key, float value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value),
                listener
        );
    }

    public static void setSystem(Context context, String key, long value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value)
        );
    }

    public static void setSystem(
            Context context, String key, long value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value),
                listener
        );
    }

    public static void setSystem(Context context, String key, int value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value)
        );
    }

    public static void setSystem(
            Context context, String key, int value, SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SYSTEM,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value),
                listener
        );
    }

    /**
     * Mirrors the setGlobal overloads, but each write is routed to setSecure; no reader for this
     * namespace exists in this class.
     */
    public static void setSecure(Context context, String key, String value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_STRING, key, value
        );
    }

    public static void setSecure(
            Context context, String key, String value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_STRING, key, value, listener
        );
    }

    public static void setSecure(Context context, String key, float value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value)
        );
    }

    public static void setSecure(
            Context context, String key, float value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_FLOAT, key, String.valueOf(value),
                listener
        );
    }

    public static void setSecure(Context context, String key, long value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value)
        );
    }

    public static void setSecure(
            Context context, String key, long value, SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_LONG, key, String.valueOf(value),
                listener
        );
    }

    public static void setSecure(Context context, String key, int value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value)
        );
    }

    public static void setSecure(
            Context context, String key, int value, SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_SECURE,
                SysDataProviderUtil.TYPE_INT, key, String.valueOf(value),
                listener
        );
    }

    /**
     * Command writes send no type tag, like property writes.
     */
    public static void setCommand(Context context, String key, String value) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_COMMAND,
                null, key, value
        );
    }

    public static void setCommand(
            Context context, String key, String value,
            SysDataListener listener) {
        setter(context, SysDataProviderUtil.PRIMARY_PATH_COMMAND,
                null, key, value, listener
        );
    }

    /**
     * Reads through the service with the shared listener and returns defaultValue when there is no
     * proxy or any exception occurs. An unhandled namespace, such as secure, throws IOException,
     * which the catch turns into defaultValue.
     */
    private static String getter(
            Context context,
            String namespace, String type, String key, String defaultValue
    ) {
        if (iSettingsAgentService != null) {
            try {
                switch (namespace) {
                    case SysDataProviderUtil.PRIMARY_PATH_PROP:
                        return iSettingsAgentService.getProp(
                                listener, type, key, defaultValue
                        );
                    case SysDataProviderUtil.PRIMARY_PATH_COMMAND:
                        return iSettingsAgentService.getCommand(
                                listener, type, key, defaultValue
                        );
                    case SysDataProviderUtil.PRIMARY_PATH_GLOBAL:
                        return iSettingsAgentService.getGlobal(
                                listener, type, key, defaultValue
                        );
                    case SysDataProviderUtil.PRIMARY_PATH_SYSTEM:
                        return iSettingsAgentService.getSystem(
                                listener, type, key, defaultValue
                        );
                    default:
                        throw new IOException("Unknown type - " + type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.e("service not ready!!! " + namespace + ", " + key +
                    ", read failure!"
            );
        }
        return defaultValue;
    }

    /**
     * Delegates with a null context, which getProp does not use.
     */
    public static String getProp(String key, String defaultValue) {
        return getProp(null, key, defaultValue);
    }

    /**
     * Reads in-process rather than through the service, and returns defaultValue if the class or
     * method cannot be found or the call fails.
     */
    public static String getProp(Context context,
                                 String key, String defaultValue) {
        // SystemProperties is a hidden API, so it is read via reflection
        String value = defaultValue;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod(
                    "get", new Class[]{String.class, String.class}
            );
            // SystemProperties.get is static, so the object passed as the receiver to invoke is
            // ignored.
            value = (String) method.invoke(
                    cls, new Object[]{key, defaultValue}
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Reads Settings.Global directly, without the service; context must be non-null. A missing key
     * gives null, which becomes defaultValue.
     */
    public static String getGlobal(
            Context context, String key, String defaultValue) {
        String value = android.provider.Settings.Global
                .getString(
                        context.getApplicationContext().getContentResolver(),
                        key
                );
        return value != null ? value : defaultValue;
    }

    /**
     * The Settings getter that takes a default returns defaultValue both when the key is missing
     * and when its text cannot be parsed as the requested type.
     */
    public static float getGlobal(
            Context context, String key, float defaultValue) {
        return android.provider.Settings.Global
                .getFloat(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    public static long getGlobal(
            Context context, String key, long defaultValue) {
        return android.provider.Settings.Global
                .getLong(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    public static int getGlobal(
            Context context, String key, int defaultValue) {
        return android.provider.Settings.Global
                .getInt(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    /**
     * Same as the Global readers, but reads Settings.System.
     */
    public static String getSystem(
            Context context, String key, String defaultValue) {
        String value = android.provider.Settings.System
                .getString(
                        context.getApplicationContext().getContentResolver(),
                        key
                );
        return value != null ? value : defaultValue;
    }

    public static float getSystem(
            Context context, String key, float defaultValue) {
        return android.provider.Settings.System
                .getFloat(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    public static long getSystem(
            Context context, String key, long defaultValue) {
        return android.provider.Settings.System
                .getLong(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    public static int getSystem(
            Context context, String key, int defaultValue) {
        return android.provider.Settings.System
                .getInt(
                        context.getApplicationContext().getContentResolver(),
                        key, defaultValue
                );
    }

    /**
     * A synchronous call on the proxy that neither binds nor checks the proxy, so a bind must
     * already have connected. It returns null on RemoteException, and the listener hears the
     * remote onSuccess or onError.
     */
    public static String getWiFiSSID(final SysDataListener listener) {
        ISettingsAgentListener.Stub agentListener
                = new ISettingsAgentListener.Stub() {
            @Override
            public void onStart() {
            }
            @Override
            public void onFinish() {
            }
            @Override
            public void onError(FxcIpcInfo info) {
                if (listener != null) {
                    listener.onFailure(info.getThrowable());
                }
            }
            @Override
            public void onProgress(FxcIpcInfo info) {
            }
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        };

        try {
            return iSettingsAgentService.getWiFiSSID(agentListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }
}
