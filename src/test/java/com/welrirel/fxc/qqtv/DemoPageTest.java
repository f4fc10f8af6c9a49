package com.welrirel.fxc.qqtv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.QqtvServerStandIn;
import standin.StandInServer;
import standin.StandIns;

/** The QQTV pay-info page and the event report (job A10). */
@RunWith(RobolectricTestRunner.class)
public class DemoPageTest {
    private Application app;
    private DemoPage page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        QqtvServerStandIn.start();
        ContentValues account = new ContentValues();
        account.put("open_id", "open-1");
        account.put("access_token", "wx-token");
        account.put("kt_login", "wx");
        account.put("vuserid", "vu-1");
        account.put("vusession", "vs-1");
        app.getContentResolver().insert(Uri.parse("content://com.welrirel.launcher3.QqtvProvider/account"), account);
        Intent intent = new Intent(app, DemoPage.class).putExtra(DemoPage.VIDEO_TITLE, "Film").putExtra(DemoPage.VIDEO_CID, "c1")
                .putExtra(DemoPage.VIDEO_VID, "v1").putExtra(DemoPage.VIDEO_TYPE, "2");
        page = Robolectric.buildActivity(DemoPage.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void retry() throws Exception {
        page.findViewById(R.id.bottomRetry).performClick();
        for (int i = 0; i < 100 && text(R.id.textPrice).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The page shows the video, then the prices that an unpaid account is asked. */
    @Test
    public void pageShowsThePriceOfTheVideo() throws Exception {
        assertEquals("Film, CID = c1, VID = v1, Type = 2", text(R.id.textTitle));
        retry();
        assertEquals("Price = 500", text(R.id.textPrice));
        assertEquals("VipPrice = 300", text(R.id.textVipPrice));
        assertEquals("Vip = 0, PreviewDuration = 360, Lifetime = 0", text(R.id.textInfo));
    }

    /** Retry reports the history load to the launcher's report service. */
    @Test
    public void reportedEventReachesTheLauncher() throws Exception {
        retry();
        ShadowLooper.idleMainLooper();
        assertEquals(QqtvConstants.EVENT_HISTORY_LOAD, StandIns.qqtvReports.events.get(0).getString(QqtvConstants.EVENT_ID));
    }

    /** With the token server down nothing is shown; Retry once it is back shows the prices. */
    @Test
    public void retryAfterTheTokenCallFailed() throws Exception {
        StandInServer.stop();
        try {
            retry();
            assertEquals("", text(R.id.textPrice));
        } finally {
            StandInServer.start();
        }
        retry();
        assertEquals("Price = 500", text(R.id.textPrice));
    }
}
