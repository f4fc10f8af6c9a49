/*
 * Stand-in for the settings agent of the upgrade app (package com.welrirel.fxc.upgrade, action
 * com.welrirel.fxc.upgrade.intent.action.SettingsAgentService), another app. It really sets what it
 * is asked to: system properties, and the Global, System and Secure settings parsed by their type;
 * commands are kept by key. Each write reports onStart, then onSuccess or onError, then onFinish.
 */
package standin;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.provider.Settings;

import com.zentaria.lib.ipc.FxcIpcInfo;
import com.zentaria.lib.ipc.ISettingsAgentListener;
import com.zentaria.lib.ipc.ISettingsAgentService;
import com.zentaria.lib.ipc.SysDataProviderUtil;

import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsAgentStandIn extends ISettingsAgentService.Stub {
    private final Context context;
    private final Map<String, String> commands = new ConcurrentHashMap<>();

    public SettingsAgentStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    private interface Write {
        void run() throws Exception;
    }

    private static void report(ISettingsAgentListener listener, Write write) throws RemoteException {
        listener.onStart();
        try {
            write.run();
            listener.onSuccess();
        } catch (Exception e) {
            listener.onError(new FxcIpcInfo(e));
        }
        listener.onFinish();
    }

    /** Puts the value into Settings.Global, System or Secure as the number or text its type names. */
    private void put(String namespace, String type, String key, String value) {
        ContentResolver resolver = context.getContentResolver();
        String text = SysDataProviderUtil.TYPE_STRING.equals(type) ? value
                : SysDataProviderUtil.TYPE_INT.equals(type) ? String.valueOf(Integer.parseInt(value))
                : SysDataProviderUtil.TYPE_LONG.equals(type) ? String.valueOf(Long.parseLong(value))
                : SysDataProviderUtil.TYPE_FLOAT.equals(type) ? String.valueOf(Float.parseFloat(value))
                : null;
        if (text == null) {
            throw new IllegalArgumentException("Unknown type - " + type);
        }
        switch (namespace) {
            case SysDataProviderUtil.PRIMARY_PATH_GLOBAL:
                Settings.Global.putString(resolver, key, text);
                break;
            case SysDataProviderUtil.PRIMARY_PATH_SYSTEM:
                Settings.System.putString(resolver, key, text);
                break;
            default:
                Settings.Secure.putString(resolver, key, text);
        }
    }

    @Override
    public void setProp(ISettingsAgentListener listener, String type, String key, String value) throws RemoteException {
        report(listener, () -> ShadowSystemProperties.override(key, value));
    }

    @Override
    public void setCommand(ISettingsAgentListener listener, String type, String key, String value) throws RemoteException {
        report(listener, () -> commands.put(key, value));
    }

    @Override
    public void setGlobal(ISettingsAgentListener listener, String type, String key, String value) throws RemoteException {
        report(listener, () -> put(SysDataProviderUtil.PRIMARY_PATH_GLOBAL, type, key, value));
    }

    @Override
    public void setSystem(ISettingsAgentListener listener, String type, String key, String value) throws RemoteException {
        report(listener, () -> put(SysDataProviderUtil.PRIMARY_PATH_SYSTEM, type, key, value));
    }

    @Override
    public void setSecure(ISettingsAgentListener listener, String type, String key, String value) throws RemoteException {
        report(listener, () -> put(SysDataProviderUtil.PRIMARY_PATH_SECURE, type, key, value));
    }

    @Override
    public String getProp(ISettingsAgentListener listener, String type, String key, String defaultValue) {
        return SystemProperties.get(key, defaultValue);
    }

    @Override
    public String getCommand(ISettingsAgentListener listener, String type, String key, String defaultValue) {
        return commands.getOrDefault(key, defaultValue);
    }

    @Override
    public String getGlobal(ISettingsAgentListener listener, String type, String key, String defaultValue) {
        String value = Settings.Global.getString(context.getContentResolver(), key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getSystem(ISettingsAgentListener listener, String type, String key, String defaultValue) {
        String value = Settings.System.getString(context.getContentResolver(), key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getWiFiSSID(ISettingsAgentListener listener) throws RemoteException {
        listener.onStart();
        String ssid = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        listener.onSuccess();
        listener.onFinish();
        return ssid;
    }
}
