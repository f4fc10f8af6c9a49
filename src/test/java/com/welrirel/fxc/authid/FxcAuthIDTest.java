package com.welrirel.fxc.authid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvezo.ott.beans.BesTVResult;
import com.lanvezo.ott.intf.ILoader;
import com.lanvezo.ott.proxy.authen.AuthenProxy;
import com.lanvezo.ott.proxy.loader.LoaderProxy;
import com.welrirel.fxc.share.dialog.DialogMgtvAuthGuide;
import com.zentaria.lib.FxcDefine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import standin.AccountServerStandIn;
import standin.StandInServer;
import standin.StandIns;

/** The device licence (job A9) and the BesTV login bootstrap (job B1), against their refusing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FxcAuthIDTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        // As the app's start has it: the account server's listener, which answers the connectivity probes.
        AccountServerStandIn.start();
        // Each test is a fresh boot: no licence result is held yet.
        ReflectionHelpers.setStaticField(FxcAuthID.class, "instance", null);
        FxcAuthID.mAuthIDStatus = FxcAuthID.FxcAuthIDStatus.DEFAUL;
    }

    private static void site(String sdk) {
        ShadowSystemProperties.override("persist.sys.fxc.sdk", sdk);
        FxcDefine.getSite();
    }

    /** Runs the check and waits, at most ~15 s of the box's time, for its status to settle. */
    private FxcAuthID.FxcAuthIDStatus check() throws Exception {
        FxcAuthID.getInstance(app).startAuthID();
        for (int i = 0; i < 150; i++) {
            FxcAuthID.FxcAuthIDStatus status = FxcAuthID.mAuthIDStatus;
            if (status != FxcAuthID.FxcAuthIDStatus.DEFAUL && status != FxcAuthID.FxcAuthIDStatus.AUTHENTICATING) {
                return status;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return FxcAuthID.mAuthIDStatus;
    }

    private boolean broadcast(String action) {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /** Job A9: the site's licence server refuses the box, and the check ends in its Fail broadcast. */
    @Test
    public void refusedLicenceEndsInFail() throws Exception {
        site("IQIYI");
        assertEquals(FxcAuthID.FxcAuthIDStatus.FAIL, check());
        assertTrue(broadcast("com.welrirel.intent.AuthIDStatusFail"));
        assertFalse(FxcAuthID.isAuthIDStatusValid());
    }

    /** Each site asks its own server, CIBN's in XML and MGTV's by licence auth, and each refuses. */
    @Test
    public void eachSitesServerRefuses() throws Exception {
        for (String sdk : new String[]{"ALI", "MGTV"}) {
            ReflectionHelpers.setStaticField(FxcAuthID.class, "instance", null);
            FxcAuthID.mAuthIDStatus = FxcAuthID.FxcAuthIDStatus.DEFAUL;
            site(sdk);
            assertEquals(sdk, FxcAuthID.FxcAuthIDStatus.FAIL, check());
        }
        site("BESTV");
        assertEquals(FxcAuthID.FxcAuthIDStatus.FAIL, check());
    }

    /** With the licence server down, the check retries three times, then gives up as overtime. */
    @Test
    public void unreachableServerRetriesThenTimesOut() throws Exception {
        site("IQIYI");
        StandInServer.stop();
        try {
            assertEquals(FxcAuthID.FxcAuthIDStatus.OVERTIME, check());
        } finally {
            StandInServer.start();
        }
        assertFalse(broadcast("com.welrirel.intent.AuthIDStatusSuccess"));
    }

    /** The MGTV guide runs the check and shows its failure. */
    @Test
    public void authGuideShowsTheFailure() throws Exception {
        site("MGTV");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogMgtvAuthGuide guide = new DialogMgtvAuthGuide(activity);
        guide.show();
        String failed = app.getString(com.welrirel.fxc.mod.dialog.R.string.mgtv_auth_failed);
        TextView process = guide.findViewById(com.welrirel.fxc.mod.dialog.R.id.auth_process);
        assertEquals(app.getString(com.welrirel.fxc.mod.dialog.R.string.mgtv_authing), process.getText().toString());
        // The text is posted to the main looper after the check ends on its own thread.
        for (int i = 0; i < 100 && !failed.contentEquals(process.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(broadcast("com.welrirel.intent.AuthIDStatusFail"));
        assertEquals(failed, process.getText().toString());
        TextView tip = guide.findViewById(com.welrirel.fxc.mod.dialog.R.id.auth_failed_tip);
        assertTrue(tip.isShown() && tip.getText().length() > 0);
    }

    /** Job B1: an unopened box is opened first, which the host refuses, as it does a login; logout is done. */
    @Test
    public void besTvLoaderIsRefusedAndLogoutIsDone() throws Exception {
        AuthenProxy.getInstance().init(app);
        assertFalse(AuthenProxy.getInstance().isOssOpened());
        final List<String> events = new CopyOnWriteArrayList<>();
        LoaderProxy.getInstance().startForceLoader(new ILoader.ILoaderListener() {
            public void onInfo(int type, String msg) { events.add("info " + type); }
            public void onError(int err, String msg) { events.add("error " + err); }
            public void onLoaded(Object obj) { events.add("loaded"); }
        });
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals("info 1", events.get(0));
        assertEquals("error -1", events.get(1));
        assertFalse(AuthenProxy.getInstance().ossLogin(null, 1000L).isSuccessed());

        BesTVResult logout = LoaderProxy.getInstance().logout();
        assertTrue(logout.isSuccessed());
    }
}
