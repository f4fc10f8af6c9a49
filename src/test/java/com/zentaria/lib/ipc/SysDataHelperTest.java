package com.zentaria.lib.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welrirel.fxc.testing.Callbacks;
import com.zentaria.lib.FxcDefine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.StandIns;

/** Settings written through the upgrade app's settings agent (job Z2). */
@RunWith(RobolectricTestRunner.class)
public class SysDataHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        // Each test is a fresh process: the agent is not bound yet.
        ReflectionHelpers.setStaticField(SysDataHelper.class, "iSettingsAgentService", null);
        ReflectionHelpers.setStaticField(SysDataHelper.class, "binding", false);
    }

    /** The first write starts the bind and is sent once the agent connects, then reads back. */
    @Test
    public void firstWriteWaitsForTheBindAndReadsBack() throws Exception {
        FxcDefine.getInstance(app);
        FxcDefine.setVideoInfoRecording(1);
        ShadowLooper.idleMainLooper();
        assertTrue(FxcDefine.isVideoInfoRecording());

        Callbacks<SysDataListener> written = Callbacks.of(SysDataListener.class);
        SysDataHelper.setProp(app, "persist.sys.fxc.netid", "42", written.callback);
        assertEquals(0, written.await().length);
        assertEquals("42", SysDataHelper.getProp("persist.sys.fxc.netid", ""));
    }

    /** A value that its type can't parse is refused by the agent and reaches onFailure. */
    @Test
    public void agentRefusesAValueItsTypeCannotParse() throws Exception {
        SysDataHelper.setSystem(app, "sharp_kids_mode", 0);
        ShadowLooper.idleMainLooper();
        Callbacks<SysDataListener> written = Callbacks.of(SysDataListener.class);
        SysDataHelper.setter(app, SysDataProviderUtil.PRIMARY_PATH_SYSTEM, SysDataProviderUtil.TYPE_INT,
                "sharp_kids_mode", "one", written.callback);
        assertTrue(written.await()[0] instanceof NumberFormatException);
        assertEquals(0, SysDataHelper.getSystem(app, "sharp_kids_mode", -1));
        assertEquals("none", SysDataHelper.getSystem(app, "fxc_absent_setting", "none"));
        assertEquals("none", SysDataHelper.getGlobal(app, "fxc_absent_setting", "none"));
    }

    /** Without the upgrade app the bind is refused: the write fails at once and nothing is set. */
    @Test
    public void unboundAgentFailsTheWrite() throws Exception {
        Shadows.shadowOf(app).declareActionUnbindable("com.welrirel.fxc.upgrade.intent.action.SettingsAgentService");
        Callbacks<SysDataListener> written = Callbacks.of(SysDataListener.class);
        SysDataHelper.setProp(app, "runtime.fxc.authid.boot", "1", written.callback);
        assertTrue(((Throwable) written.await()[0]).getMessage().startsWith("service not ready"));
        assertEquals("", SysDataHelper.getProp("runtime.fxc.authid.boot", ""));
    }
}
