package com.welrirel.fxc.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import com.welrirel.fxc.recordcollect.RecordCollectActivity;
import com.welrirel.fxc.recordcollect.Screen;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import standin.AnalyticsServerStandIn;
import standin.StandIns;

/** Analytics events from the screen to the analytics server's stand-in, and their offline store (job C5). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Application app;
    private AnalyticsServerStandIn server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        server = AnalyticsServerStandIn.start();
        server.failing = false;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    private int stored() {
        try (Cursor cursor = AnalyticDbManager.getInstance(app).getReadableDatabase().rawQuery("SELECT count(*) FROM analytic", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            AnalyticDbManager.getInstance(app).closeDatabase();
        }
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void deleteDialogOfTheScreenIsPosted() throws Exception {
        Screen.insertRecord(app, "1", "f1", "First film",
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()), 0, 0);
        RecordCollectActivity activity = Screen.launch(app, "Collect", "none").get();
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        Screen.press(activity, KeyEvent.KEYCODE_MENU);

        await(() -> !server.records("record_delete_show_count").isEmpty());
        JSONObject record = server.records("record_delete_show_count").get(0);
        assertTrue(record.has("time"));
        assertTrue(record.getString("pageName").contains("RecordCollectActivity"));
        assertEquals(7, server.posts.get(0).getInt("anylst_ver"));
    }

    @Test
    public void offlineEventIsStoredAndSentOnceOnline() throws Exception {
        int posted = server.posts.size();
        int before = stored();
        setOnline(false);
        Analytics.handleEvent(app, "offline_event");
        await(() -> stored() == before + 1);
        assertEquals(posted, server.posts.size());

        setOnline(true);
        assertTrue(Analytics.postAnalyticData(app));
        List<JSONObject> records = server.records("offline_event");
        assertEquals(1, records.size());
        assertEquals(0, stored());
    }

    @Test
    public void refusedPostKeepsTheRecord() throws Exception {
        server.failing = true;
        int before = stored();
        Analytics.handleEvent(app, "refused_event");
        await(() -> stored() == before + 1);
        assertTrue(server.records("refused_event").isEmpty());
    }
}
