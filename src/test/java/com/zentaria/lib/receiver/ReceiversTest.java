package com.zentaria.lib.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The library's receivers, registered as their callers do: each action reaches its callback (job Z3). */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private Application app;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(VoicesCmdReceiver.class, "eventTime", 0L);
    }

    private void register(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        app.registerReceiver(receiver, filter);
    }

    private List<String> send(Intent... intents) {
        heard.clear();
        for (Intent intent : intents) {
            app.sendBroadcast(intent);
        }
        ShadowLooper.idleMainLooper();
        return new ArrayList<>(heard);
    }

    private void connect(NetworkInfo network) {
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    private static NetworkInfo wifi() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    private VoicesCmdReceiver voices() {
        return new VoicesCmdReceiver(new VoicesCmdReceiver.VoicesListnerCallback() {
            public void receiverCommand(String result) { heard.add("command " + result); }
            public void downloadAndRun(String url) { heard.add("download " + url); }
            public void broadcastPageDetail() { heard.add("page detail"); }
        });
    }

    @Test
    public void eachActionReachesItsCallback() {
        register(new AccountReceiver(app, new AccountReceiver.AccountListenerCallback() {
            public void login() { heard.add("login"); }
            public void logout() { heard.add("logout"); }
            public void updateToken() { heard.add("token"); }
        }), "com.welrirel.fxc.intent.action.loginstatus", "com.welrirel.fxc.broadcast.bindsuccess");
        register(new OrderVIPReceiver(new OrderVIPReceiver.OrderVIPListenerCallback() {
            public void success() { heard.add("paid"); }
            public void fail() { heard.add("unpaid"); }
        }), OrderVIPReceiver.ORDER_VIP_RECEIVER);
        register(new SystemStatusReceiver(app, () -> heard.add("exit")), "com.welrirel.rapid.dc.off", "com.fxc.mediainfo.shutdown");
        register(new MountReceiver(new MountReceiver.MountListener() {
            public void onMediaMount() { heard.add("mount"); }
            public void onMediaUnmount() { heard.add("unmount"); }
        }), Intent.ACTION_MEDIA_MOUNTED, Intent.ACTION_MEDIA_EJECT, Intent.ACTION_MEDIA_UNMOUNTED);
        register(new HomeKeyReceiver(longPress -> heard.add("home " + longPress)), Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        register(voices(), VoicesCmdReceiver.MicHardware, VoicesCmdReceiver.VoiceCommand, VoicesCmdReceiver.VoiceDownloadAndRun);

        assertEquals(Arrays.asList("login", "logout", "token", "paid", "unpaid", "exit", "exit"), send(
                new Intent("com.welrirel.fxc.intent.action.loginstatus").putExtra("login_status", true),
                new Intent("com.welrirel.fxc.intent.action.loginstatus"),
                new Intent("com.welrirel.fxc.broadcast.bindsuccess"),
                new Intent(OrderVIPReceiver.ORDER_VIP_RECEIVER).putExtra(OrderVIPReceiver.ORDER_VIP_PAYMENY_STATUS, true),
                new Intent(OrderVIPReceiver.ORDER_VIP_RECEIVER),
                new Intent("com.welrirel.rapid.dc.off"),
                new Intent("com.fxc.mediainfo.shutdown")));
        assertEquals(Arrays.asList("mount", "unmount", "unmount"), send(new Intent(Intent.ACTION_MEDIA_MOUNTED),
                new Intent(Intent.ACTION_MEDIA_EJECT), new Intent(Intent.ACTION_MEDIA_UNMOUNTED)));
        assertEquals(Arrays.asList("home false", "home true"), send(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"),
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"),
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "lock")));
        assertEquals(Arrays.asList("page detail", "command 打开收藏", "download http://apps/a.apk"), send(
                new Intent(VoicesCmdReceiver.MicHardware),
                new Intent(VoicesCmdReceiver.VoiceCommand).putExtra("execute", "打开收藏"),
                new Intent(VoicesCmdReceiver.VoiceDownloadAndRun).putExtra("execute", "http://apps/a.apk")));
    }

    @Test
    public void mediaVoiceCommandsReachThePlayer() {
        register(new MediaVoicesReceiver(new MediaVoicesReceiver.MediaVoicesCallback() {
            public void cmdToward(int direction) { heard.add("toward " + direction); }
            public void cmdSeek(int time) { heard.add("seek " + time); }
            public void cmdControl(MediaVoicesReceiver.PLAY_ACTION action) { heard.add("control " + action); }
            public void cmdEpisode(int episode) { heard.add("episode " + episode); }
            public void executeCmdControl(MediaVoicesReceiver.EXECUTE_ACTION action) { heard.add("execute " + action); }
        }), MediaVoicesReceiver.RECEIVER_ACTION_NAME, MediaVoicesReceiver.RECEIVER_ACTION_NAME_EXECUTE);
        Intent media = new Intent(MediaVoicesReceiver.RECEIVER_ACTION_NAME);
        assertEquals(Arrays.asList("control PAUSE", "toward 1", "seek 30", "episode 1", "execute CANCELCOLLECTED"), send(
                new Intent(media).putExtra("control", "Pause"),
                new Intent(media).putExtra("control", "rewind"),
                new Intent(media).putExtra("toward", "1"),
                new Intent(media).putExtra("seek", "30"),
                new Intent(media).putExtra("episode", ""),
                new Intent(MediaVoicesReceiver.RECEIVER_ACTION_NAME_EXECUTE).putExtra("execute", "取消收藏"),
                new Intent(MediaVoicesReceiver.RECEIVER_ACTION_NAME_EXECUTE).putExtra("execute", "快进")));
    }

    /** The microphone key is heard once in five seconds; the Sharp one counts but opens no page. */
    @Test
    public void microphoneBroadcastsWithinFiveSecondsAreDropped() {
        register(voices(), VoicesCmdReceiver.MicHardware, VoicesCmdReceiver.MicSPRCHardware);
        assertEquals(Arrays.asList("page detail"), send(
                new Intent(VoicesCmdReceiver.MicHardware), new Intent(VoicesCmdReceiver.MicHardware)));
        ReflectionHelpers.setStaticField(VoicesCmdReceiver.class, "eventTime", System.currentTimeMillis() - 6000);
        assertEquals(Arrays.asList(), send(new Intent(VoicesCmdReceiver.MicSPRCHardware), new Intent(VoicesCmdReceiver.MicHardware)));
    }

    /** The network receiver reports a change of state or type, and only a change. */
    @Test
    public void networkChangesAreReportedOnce() {
        connect(null);
        register(new NetworkReceiver(app, new NetworkReceiver.NetListnerCallback() {
            public void changeNetState(boolean isConnected) { heard.add("connected " + isConnected); }
            public void changeNetStateAndType(boolean isConnected, int netType) { heard.add(isConnected + " on " + netType); }
        }), ConnectivityManager.CONNECTIVITY_ACTION, WifiManager.WIFI_STATE_CHANGED_ACTION);
        connect(wifi());
        assertEquals(Arrays.asList("connected true", "true on " + NetworkReceiver.NET_TYPE_WIFI),
                send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        assertEquals(Arrays.asList(), send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        connect(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true,
                NetworkInfo.State.CONNECTED));
        assertEquals(Arrays.asList("true on " + NetworkReceiver.NET_TYPE_ETHERNET, "connected true"),
                send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION), new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)));
    }

    /** The Wi-Fi level is reported as one of five bars, with the SSID unquoted. */
    @Test
    public void wifiSignalIsReportedInBars() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID("home");
        Shadows.shadowOf(info).setBSSID("02:00:00:00:00:01");
        Shadows.shadowOf(info).setRssi(-50);
        Shadows.shadowOf(wifiManager).setConnectionInfo(info);
        register(new WifiRssiChangedReceiver(app, (ssid, rssi) -> heard.add(ssid + " " + rssi)), WifiManager.RSSI_CHANGED_ACTION);
        assertEquals(Arrays.asList("home 4"), send(new Intent(WifiManager.RSSI_CHANGED_ACTION)));
    }
}
