package com.zentaria.lib.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.welrirel.fxc.testing.Callbacks;
import com.zentaria.lib.receiver.ImpCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.WeChatStandIn;

/** A WeChat sign-in QR code for a device, from the VIP server's token (job C6). */
@RunWith(RobolectricTestRunner.class)
public class WxQrCodeApiTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        WeChatStandIn.start();
    }

    private static String qrCode(WxQrCodeApi api, String uuid, String scene) throws Exception {
        Callbacks<ImpCallback> callback = Callbacks.of(ImpCallback.class);
        api.getQrCode(uuid, scene, callback.callback);
        Object[] answer = callback.await();
        assertEquals(1, answer.length);
        return (String) answer[0];
    }

    @Test
    public void qrCodeCarriesTheSceneAsked() throws Exception {
        String url = qrCode(new WxQrCodeApi(app), "box-1", "login:box-1");
        assertEquals("login:box-1", WeChatStandIn.scenes.get(url));
    }

    /** A cached code is answered with no request, also after a restart; a new device reuses the token. */
    @Test
    public void cachedCodeAndTokenSpareTheRequests() throws Exception {
        WxQrCodeApi api = new WxQrCodeApi(app);
        String url = qrCode(api, "box-2", "login:box-2");
        int tokens = WeChatStandIn.tokenRequests.get();
        int codes = WeChatStandIn.qrCodeRequests.get();

        assertEquals(url, qrCode(api, "box-2", "login:box-2"));
        assertEquals(url, qrCode(new WxQrCodeApi(app), "box-2", "login:box-2"));
        assertEquals(codes, WeChatStandIn.qrCodeRequests.get());

        String other = qrCode(api, "box-3", "login:box-3");
        assertNotEquals(url, other);
        assertEquals(codes + 1, WeChatStandIn.qrCodeRequests.get());
        assertEquals(tokens, WeChatStandIn.tokenRequests.get());
    }

    @Test
    public void emptyDeviceIdIsRefused() throws Exception {
        Callbacks<ImpCallback> callback = Callbacks.of(ImpCallback.class);
        new WxQrCodeApi(app).getQrCode("", "login:", callback.callback);
        assertArrayEquals(new Object[]{-205, "uuid or sceneStr is empty"}, callback.await());
    }
}
