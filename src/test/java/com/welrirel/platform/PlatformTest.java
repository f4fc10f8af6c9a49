package com.welrirel.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrirel.develop.app.PlatformSysApp;
import com.welrirel.develop.multimedia.MultiMedia;
import com.welrirel.develop.multimedia.SMediaPlayer;
import com.welrirel.develop.audio.IAudioManager;
import com.welrirel.develop.device.PlatformDeviceCallback;
import com.welrirel.develop.keyevent.IKeyEvent;
import com.welrirel.develop.network.NetworkChangedListener;
import com.welrirel.develop.network.PlatformNetworkStatus;
import com.welrirel.develop.tv.TvManager;
import com.welrirel.develop.tv.TvPlayer;
import com.welrirel.develop.voice.VoiceControl;
import com.welrirel.fxc.testing.Callbacks;
import com.welrirel.platform.impl.app.HisiAppImpl;
import com.welrirel.platform.impl.audio.AudioManagerImpl;
import com.welrirel.platform.impl.device.HisiDeviceInforImpl;
import com.welrirel.platform.impl.external.HisiExternalDeviceImpl;
import com.welrirel.platform.impl.keyevent.KeyEventImpl;
import com.welrirel.platform.impl.multimedia.HisiMultiMediaImpl;
import com.welrirel.platform.impl.multimedia.MusicPlayer;
import com.welrirel.platform.impl.network.HisiNetworkStatusImpl;
import com.welrirel.platform.impl.tv.HisiTvImpl;
import com.welrirel.platform.impl.tv.HisiTvManagerImpl;
import com.welrirel.platform.impl.voice.HisiImplVoiceControl;
import com.welrirel.platform.system.TvApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.VoiceServiceStandIn;

/** The platform layer from its interfaces, on the device's stand-ins (job P1). */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void sourceSwitchOpensTheSourcesActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(TvApi.switchTvInputSource(1, activity));
        Intent dtv = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.welrirel.dtv", "com.welrirel.dtv.DTVActivity"), dtv.getComponent());
        assertEquals(1, dtv.getIntExtra("SourceName", -1));

        assertFalse(TvApi.switchTvInputSource(-1, activity));
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** From Lollipop on the source goes to the vendor's source manager, which then reports it. */
    @Test
    public void tvPlayerSwitchesTheSourceOnTheDevice() {
        TvPlayer player = new HisiTvImpl();
        assertTrue(player.switchInputSource(app, 5));
        assertEquals(5, player.getCurrentTvSource(app));

        // Without play, the source is switched and no player is started.
        assertTrue(player.switchInputSourceAndPlay(app, 7, false));
        assertEquals(7, player.getCurrentTvSource(app));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tvMenusAreAskedOfTheTvPlayer() {
        TvPlayer player = new HisiTvImpl();
        assertTrue(player.openChannelList(app));
        Intent menu = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.welrirel.tvplayer.func", menu.getAction());
        assertEquals(0, menu.getIntExtra("command", -1));
    }

    /** Sleep mode is set only below Lollipop: on this SDK it is refused and left as it was. */
    @Test
    public void sleepModeIsRefusedFromLollipopOn() {
        TvManager tv = new HisiTvManagerImpl();
        assertFalse(tv.setSleepMode(3));
        assertEquals(0, tv.getSleepMode());
    }

    @Test
    public void voiceSceneReachesTheVoiceService() {
        VoiceServiceStandIn service = new VoiceServiceStandIn();
        VoiceControl voice = new HisiImplVoiceControl();
        voice.setVoiceScene(2);
        assertEquals(-1, service.scene);

        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.welrirel.voice", "com.welrirel.voice.VoiceService"), service);
        voice.initVoiceService(app, "com.welrirel.voice");
        ShadowLooper.idleMainLooper();
        voice.setVoiceScene(2);
        assertEquals(2, service.scene);
        voice.clearVoiceScene();
        assertEquals(-1, service.scene);
    }

    @Test
    public void settingsOpenTheirPageOrTheirService() {
        PlatformSysApp apps = new HisiAppImpl();
        assertTrue(apps.launchSettings(app, "SYSTEM_SETTING"));
        Intent page = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.welrirel.setting", "com.welrirel.setting.main.MainUIActivity"), page.getComponent());
        assertEquals(1006, page.getIntExtra("command", -1));

        assertTrue(apps.launchSettings(app, "GENERAL_THEME"));
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.welrirel.setting", service.getPackage());
        assertEquals(1002, service.getIntExtra("setting_service_cmd", -1));

        assertFalse(apps.launchSettings(app, "NO_SUCH_SETTING"));
    }

    @Test
    public void mediaCommandsAreBroadcast() {
        SMediaPlayer music = new MusicPlayer();
        assertTrue(music.next(app));
        Intent command = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.hisilicon.android.music.musicservicecommand", command.getAction());
        assertEquals("next", command.getStringExtra("command"));

        MultiMedia media = new HisiMultiMediaImpl();
        assertTrue(media.controlMM(app, "MM_PLAY"));
        Intent play = Shadows.shadowOf(app).getBroadcastIntents().get(1);
        assertEquals("com.welrirel.multimedia.func", play.getAction());
        assertEquals(1, play.getIntExtra("command", -1));
        assertFalse(media.controlMM(app, "NO_SUCH_COMMAND"));
        assertEquals(2, Shadows.shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void networkStatusFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PlatformNetworkStatus status = new HisiNetworkStatusImpl(app);
        assertEquals(2, status.getNetworkStatus());
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, status.getNetworkStatus());

        List<String> heard = new ArrayList<>();
        status.registerNetworkChangedListener(new NetworkChangedListener() {
            public void onWirelessConnected(int connectType) { heard.add("wireless"); }
            public void onWiredConnected() { heard.add("wired"); }
            public void onNonAvailableNetwork() { heard.add("none"); }
        });
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(0, status.getNetworkStatus());
        assertEquals(Arrays.asList("none", "none"), heard);
    }

    /** The device UID needs the Wi-Fi MAC first: a placeholder MAC ends the run with error 0. */
    @Test
    public void deviceUidStopsAtAMissingWifiMac() throws Exception {
        Callbacks<PlatformDeviceCallback> callback = Callbacks.of(PlatformDeviceCallback.class);
        new HisiDeviceInforImpl().asyncGetDeviceUID(app, callback.callback);
        assertArrayEquals(new Object[]{0}, callback.await());
    }

    @Test
    public void keyEventOpensTheSettingsOrRefusesAnUnknownEvent() {
        IKeyEvent keys = new KeyEventImpl(app);
        assertEquals("93007240", keys.executeEvent(1));
        assertEquals("com.welrirel.setting", Shadows.shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("93007245", keys.executeEvent(-1));
    }

    @Test
    public void devialetSpeakerIsPairedAndUnpaired() {
        IAudioManager audio = new AudioManagerImpl();
        assertEquals(0, audio.setDevialetPairingStart(app, true));
        assertEquals(1, audio.getDevialetPairState(app));
        assertEquals(0, audio.setDevialetUnpair(app, 1));
        assertEquals(0, audio.getDevialetLinkState(app));
    }

    @Test
    public void usbDisksAreListedFromTheMountsTable() throws Exception {
        File mounts = File.createTempFile("mounts", null);
        Files.write(mounts.toPath(), Arrays.asList(
                "/dev/block/mmcblk0p9 /data ext4 rw 0 0",
                "/dev/block/sda1 /mnt/usb/sda1 vfat rw 0 0"));
        System.setProperty("standin.mounts", mounts.getPath());
        try {
            assertEquals(Arrays.asList("/mnt/usb/sda1"), new HisiExternalDeviceImpl().getUsbDevicesMountPath(app));
        } finally {
            System.clearProperty("standin.mounts");
        }
    }
}
